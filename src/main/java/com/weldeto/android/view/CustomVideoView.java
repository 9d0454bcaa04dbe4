/*
 * Sizes a VideoView to the largest box within the parent's limits that keeps the width-to-height
 * ratio given to setMeasure, falling back to the default size when either value is not positive.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 按视频宽高比测量的VideoView
 */
public class CustomVideoView extends VideoView {
	int mVideoWidth;
	int mVideoHeight;

	public CustomVideoView(Context context) {
		super(context);
	}

	public CustomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Applies at the next measure pass; this method does not request one.
	 */
	public void setMeasure(int width, int height) {
		mVideoWidth = width;
		mVideoHeight = height;
	}

	// Override measure
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Under an exact or at-most spec this is the spec size; under an unspecified spec it is
		// the stored video size.
		int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
		int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
		if (mVideoWidth > 0 && mVideoHeight > 0) {
			// Ratios are compared by cross-multiplying. For a 1920 x 1080 video in a 1080 x 1920
			// box, 1920*1920 > 1080*1080, so the height becomes 1080*1080/1920 = 607 and the width
			// stays 1080.
			if (mVideoWidth * height > width * mVideoHeight) {
				height = width * mVideoHeight / mVideoWidth;
			} else if (mVideoWidth * height < width * mVideoHeight) {
				width = height * mVideoWidth / mVideoHeight;
			}
		}
		setMeasuredDimension(width, height);
	}
}
