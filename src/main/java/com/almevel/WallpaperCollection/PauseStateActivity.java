/*
 * Keeps the two pause flags across activity recreation by writing them into the saved-state bundle
 * and reading them back.
 */
package com.almevel.WallpaperCollection;

import android.os.Bundle;

public class PauseStateActivity extends BaseActivity {
  protected boolean pauseOnScroll = false;
  protected boolean pauseOnFling = true;

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("STATE_PAUSE_ON_SCROLL", pauseOnScroll);
    outState.putBoolean("STATE_PAUSE_ON_FLING", pauseOnFling);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // The defaults match the field initializers, so a bundle without these keys leaves the flags
    // as they started.
    pauseOnScroll = savedInstanceState.getBoolean("STATE_PAUSE_ON_SCROLL", false);
    pauseOnFling = savedInstanceState.getBoolean("STATE_PAUSE_ON_FLING", true);
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
