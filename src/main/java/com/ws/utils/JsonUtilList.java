/*
 * Defines a raw LinkedList subtype that adds no fields or methods.
 */
package com.ws.utils;

import java.util.LinkedList;

/**
 * Package-private, so only code in com.ws.utils can use it.
 */
class JsonUtilList extends LinkedList {
}
