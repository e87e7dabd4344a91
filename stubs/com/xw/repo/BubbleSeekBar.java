// Stand-in for BubbleSeekBar (com.xw.repo), which no registry serves: the members the app calls, on
// the platform's seek bar (its range comes from android:max).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
  private OnProgressChangedListener listener;

  public BubbleSeekBar(Context context) {
    this(context, null);
  }

  public BubbleSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  public void setProgress(float progress) {
    // Rounds to a whole step (2.6 gives 3), unlike the library's bar, which keeps a fractional
    // progress when set to float mode.
    setProgress(Math.round(progress));
  }

  public float getProgressFloat() {
    return getProgress();
  }

  public void setOnProgressChangedListener(OnProgressChangedListener listener) {
    this.listener = listener;
  }

  public interface OnProgressChangedListener {
    void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
  }

  public abstract static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }
  }
}
