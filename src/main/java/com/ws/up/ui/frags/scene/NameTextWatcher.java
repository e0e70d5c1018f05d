/*
 * Copies the name view's text into the edited breath after every edit and marks the page changed.
 * The before-change and on-change hooks do nothing; only afterTextChanged acts.
 */
package com.ws.up.ui.frags.scene;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the breath name in step with the name view
 */
final class NameTextWatcher implements TextWatcher {

  final BreathEditFragment fragment;

  NameTextWatcher(BreathEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    fragment.breath.name = s.toString();
    BreathEditFragment.markChanged(fragment, true);
  }
}
