/*
 * Provides a signature pad. Finger strokes on an ImageView are drawn as line segments onto an
 * off-screen bitmap, which starts with a stretched watermark image and a date string in its
 * lower-right corner. onCreate wires the views and picks the default pen: colour index 4 (black)
 * and width index 0 (5 px). It then waits 300 ms so the view has a measured size before the bitmap
 * is built. The colour and width buttons change the one shared Paint, cancel rebuilds a blank
 * bitmap, and a confirmed save writes a PNG and returns its path with result code 2 under
 * "sign_path".
 */
package com.weldeto.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldeto.android.R;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 签字板
 *
 * */
public class SignBoardActivity extends BaseActivity implements View.OnTouchListener {
	private ImageView blueLine, blackLine, redLine, orangeLine, darkLine;
	/**
	 * These drawable arrays follow the same order as list_color and colors (dark, orange, red,
	 * blue, black), so index i must name the same pen in all four arrays.
	 */
	private int[] colorSelectedBGs = { R.drawable.signboard_linedark_selected,
			R.drawable.signboard_lineorange_selected,
			R.drawable.signboard_linered_selected,
			R.drawable.signboard_lineblue_selected,
			R.drawable.signboard_lineblack_selected };
	private int[] colorNormalBGs = { R.drawable.signboard_linedark_normal,
			R.drawable.signboard_lineorange_normal,
			R.drawable.signboard_linered_normal,
			R.drawable.signboard_lineblue_normal,
			R.drawable.signboard_lineblack_normal };

	private ImageView oneSize;
	private ImageView twoSize;
	private ImageView threeSize;
	private ImageView fourSize;

	private int[] widthSelectedBGs = { R.drawable.signboard_linewidth_one,
			R.drawable.signboard_linewidth_two,
			R.drawable.signboard_linewidth_three,
			R.drawable.signboard_linewidth_four };
	/**
	 * Stroke widths follow the order of list_width and widthSelectedBGs, so index 0 gives a 5 px
	 * line and index 3 gives 20 px.
	 */
	private int[] widths = { 5, 10, 15, 20 };

	private ImageView signView;
	/**
	 * Holds the last touch point; each move event draws from here to the new point and then
	 * overwrites it.
	 */
	float startX, startY;
	private String signUrl;

	private ImageView[] list_color;
	private ImageView[] list_width;
	private int[] colors;
	/**
	 * A null value means no drawing surface exists yet; drawCanvasBG creates it lazily and
	 * clearCanvas sets it back to null.
	 */
	private Bitmap baseBitmap;
	private Canvas canvas;
	private Paint paint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signboard);
		isNeedLogin = false;
		// paint must exist before setColorClickBG and setWidthClickBG run, because both write into
		// it.
		paint = getPaint();
		setHeadTitle(getString(R.string.signBoar_title));
		setHeadBackBtn();
		initView();
		getIntentData();
		// Must run after initView, which fills list_color, list_width and colors.
		setColorClickBG(4);
		setWidthClickBG(0);
		initCanvas();
	}

	private Paint getPaint() {
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setDither(true);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStrokeCap(Paint.Cap.ROUND);
		return p;
	}

	private void initCanvas() {
		// Before layout the view reports width and height 0, and Bitmap.createBitmap rejects a
		// zero size, so creation waits until after layout.
		signView.postDelayed(new Runnable() {

			@Override
			public void run() {
				int w = signView.getWidth();
				int h = signView.getHeight();
				drawCanvasBG(w, h);
			}
		}, 300);
	}

	/**
	 * 画背景,画时间
	 * 
	 * @param w
	 *            画布宽度
	 * @param h
	 *            画布高度
	 */
	private void drawCanvasBG(int w, int h) {
		// The bitmap and watermark are only built when none exists; otherwise the date is drawn
		// again on top of the existing strokes.
		if (baseBitmap == null) {
			// 创建一张空白图片
			baseBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			// 创建一张画布
			canvas = new Canvas(baseBitmap);
			drawBackgroud(canvas, w, h);
		}

		Paint p = getPaint();
		p.setColor(getResources().getColor(R.color.sign_black));
		p.setTextSize(50f);
		String str = Utils.getSignDate();
		// Right-aligns the text: a 1000 px wide bitmap and a 300 px string give baseX 700.
		float baseX = baseBitmap.getWidth() - getFontlength(p, str);
		// This reduces to height - descent + leading, so with zero leading and descent 12 on an
		// 800 px bitmap, the baseline sits at 788 and descenders reach the bottom edge.
		float baseY = baseBitmap.getHeight() - getFontHeight(p)
				+ getFontLeading(p);
		canvas.drawText(str, baseX, baseY, p);

		signView.setImageBitmap(baseBitmap);
	}

	private void drawBackgroud(Canvas canvas, int w, int h) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.signboard_shuiyin, new BitmapFactory.Options());
		// A null source rect draws the whole image stretched to w by h, ignoring its aspect ratio.
		canvas.drawBitmap(bitmap, null, new Rect(0, 0, w, h), paint);
	}

	/**
	 * @return 返回指定笔和指定字符串的长度
	 */
	public static float getFontlength(Paint paint, String str) {
		return paint.measureText(str);
	}

	/**
	 * @return 返回指定笔的文字高度
	 */
	public static float getFontHeight(Paint paint) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// ascent is negative, so this sum is the full glyph height from top to bottom.
		return fm.descent - fm.ascent;
	}

	/**
	 * @return 返回指定笔离文字顶部的基准距离
	 */
	public static float getFontLeading(Paint paint) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Distance from the top of the line box, including leading, down to the baseline.
		return fm.leading - fm.ascent;
	}

	private void initView() {
		blueLine = (ImageView) findViewById(R.id.signboard_linecolor_blue);
		blackLine = (ImageView) findViewById(R.id.signboard_linecolor_black);
		redLine = (ImageView) findViewById(R.id.signboard_linecolor_red);
		orangeLine = (ImageView) findViewById(R.id.signboard_linecolor_orange);
		darkLine = (ImageView) findViewById(R.id.signboard_linecolor_dark);
		oneSize = (ImageView) findViewById(R.id.signboard_linewidth_one);
		twoSize = (ImageView) findViewById(R.id.signboard_linewidth_two);
		threeSize = (ImageView) findViewById(R.id.signboard_linewidth_three);
		fourSize = (ImageView) findViewById(R.id.signboard_linewidth_four);
		signView = (ImageView) findViewById(R.id.signboard_signView);
		signView.setOnTouchListener(this);

		// This order fixes the indices that onClick passes to setColorClickBG.
		list_color = new ImageView[] { darkLine, orangeLine, redLine, blueLine,
				blackLine };
		list_width = new ImageView[] { oneSize, twoSize, threeSize, fourSize };

		Resources rs = getResources();
		colors = new int[] { rs.getColor(R.color.sign_dark),
				rs.getColor(R.color.sign_orange), rs.getColor(R.color.sign_red),
				rs.getColor(R.color.sign_blue), rs.getColor(R.color.sign_black) };
	}

	private void getIntentData() {
		signUrl = getIntent().getStringExtra("signUrl");
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (baseBitmap == null) {
				drawCanvasBG(signView.getWidth(), signView.getHeight());
			}
			startX = event.getX();
			startY = event.getY();
			break;
		// This case has no break and falls into default, which only breaks.
		case MotionEvent.ACTION_MOVE:
			float stopX = event.getX();
			float stopY = event.getY();
			// Each move event adds one straight segment; the round caps and joins from getPaint
			// hide the seams between segments.
			canvas.drawLine(startX, startY, stopX, stopY, paint);
			startX = event.getX();
			startY = event.getY();
			// Setting the bitmap again makes the ImageView show the newly drawn pixels.
			signView.setImageBitmap(baseBitmap);
		default:
			break;
		}
		// Returning true keeps the gesture, so move events keep arriving after ACTION_DOWN.
		return true;
	}

	@Override
	protected void onClick(int id) {
		switch (id) {
		case R.id.signboard_btn_cancel:
			clearCanvas();
			break;
		case R.id.signboard_btn_save:
			showConfirmSave();
			break;
		case R.id.signboard_linecolor_black:
			setColorClickBG(4);
			break;
		case R.id.signboard_linecolor_blue:
			setColorClickBG(3);
			break;
		case R.id.signboard_linecolor_dark:
			setColorClickBG(0);
			break;
		case R.id.signboard_linecolor_orange:
			setColorClickBG(1);
			break;
		case R.id.signboard_linecolor_red:
			setColorClickBG(2);
			break;
		case R.id.signboard_linewidth_four:
			setWidthClickBG(3);
			break;
		case R.id.signboard_linewidth_one:
			setWidthClickBG(0);
			break;
		case R.id.signboard_linewidth_three:
			setWidthClickBG(2);
			break;
		case R.id.signboard_linewidth_two:
			setWidthClickBG(1);
			break;
		default:
			break;
		}
	}

	/**
	 * Only the chosen index gets the selected background and sets the pen colour; an index outside
	 * 0–4 leaves every button normal and the colour unchanged.
	 */
	private void setColorClickBG(int index) {
		for (int i = 0; i < list_color.length; i++) {
			if (i == index) {
				list_color[i].setBackgroundResource(colorSelectedBGs[i]);
				paint.setColor(colors[index]);
			} else {
				list_color[i].setBackgroundResource(colorNormalBGs[i]);
			}
		}
	}

	private void setWidthClickBG(int index) {
		for (int i = 0; i < list_width.length; i++) {
			if (i == index) {
				list_width[i].setBackgroundResource(widthSelectedBGs[i]);
				paint.setStrokeWidth(widths[index]);
			} else {
				// Unselected width buttons get a transparent colour rather than their own normal
				// drawable.
				list_width[i].setBackgroundResource(R.color.tran);
			}
		}
	}

	/**
	 * 保存图片
	 */
	protected File saveBitmap() {
		try {
			// The file is named by the millisecond clock value, so saves made at different times
			// do not overwrite each other.
			File f = new File(Environment.getExternalStorageDirectory(),
					System.currentTimeMillis() + ".png");
			FileOutputStream fOut = new FileOutputStream(f);
			// PNG is lossless, so the quality argument of 100 has no effect.
			baseBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.close();
			Intent intent = new Intent();
			// Broadcasting a scan request for the saved file asks the media scanner to pick up
			// the new PNG.
			intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			intent.setData(Uri.fromFile(f));
			sendBroadcast(intent);
			return f;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected void clearCanvas() {
		// Dropping the bitmap forces drawCanvasBG to build a fresh one with background and date,
		// discarding all strokes.
		baseBitmap = null;
		drawCanvasBG(signView.getWidth(), signView.getHeight());
	}

	private void showConfirmSave() {
		showConfirmDialog(getString(R.string.signBoar_isSend),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Saving runs only when the dialog reports button index 0.
						if (which == 0) {
							saveSign();
						}
					}
				});
	}

	/**
	 * 转化LIST为STRING
	 */
	private String listToString(List<String> list, char separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i)).append(separator);
		}
		// Cuts off the trailing separator, so ["a","b"] gives "a,b"; an empty list makes
		// substring(0, -1) throw.
		return sb.toString().substring(0, sb.toString().length() - 1);
	}

	/**
	 * 异常提示框
	 * 
	 * @param result
	 *            数据实例
	 *
	 * */
	protected void dealErrorMsg(RequestBaseResult result) {
		// Codes 110001–110003 show emsg in an alert whose buttons do nothing. Any other code first
		// adjusts emsg by HTTP status and then shows it in a confirm dialog.
		switch (result.ecode) {
		case 110001:
		case 110002:
		case 110003:
			showAlertDialog(false, getString(R.string.text_tishi),
					result.emsg, new String[] { getString(R.string.text_ok) },
					new CustomAlertDialog.DialogButtonClickListener() {
						@Override
						public void positiveButtonClick() {
						}

						@Override
						public void neutralButtonClick() {
						}

						@Override
						public void negativeButtonClick() {
						}
					});
			break;
		default:
			switch (result.httpCode) {
			case -1:
				// An httpCode of -1 takes its text from msg instead of emsg.
				result.emsg = result.msg;
				break;
			case 500:
				result.emsg = getString(R.string.text_httpCode_500);
				break;
			default:
				break;
			}

			String msgText = result.emsg;
			showConfirmDialog(getString(R.string.text_tishi), msgText);
			break;
		}
	}

	/** The signature is saved as an image and its path handed back to the page (result 2, sign_path). */
	private void saveSign() {
		// A null file means saving failed, so the screen stays open and the user can try again.
		File f = saveBitmap();
		if (f == null) {
			Toast.makeText(this, getString(R.string.htmlview_sign_defeat), Toast.LENGTH_SHORT).show();
			return;
		}
		// The caller receives result code 2 and reads the absolute path from the "sign_path"
		// extra.
		setResult(2, new Intent().putExtra("sign_path", f.getAbsolutePath()));
		finish();
	}
}
