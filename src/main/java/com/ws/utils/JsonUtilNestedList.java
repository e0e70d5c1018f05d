/*
 * Defines another empty raw LinkedList subtype, separate from JsonUtilList.
 */
package com.ws.utils;

import java.util.LinkedList;

/**
 * As its own class, instanceof checks can tell it apart from JsonUtilList.
 */
class JsonUtilNestedList extends LinkedList {
}
