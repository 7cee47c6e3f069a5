/*
 * Draws the scanning overlay on top of a camera preview: a mask outside a frame rectangle, a white
 * outline with corner brackets, and dots at candidate result points. The frame's size and top come
 * from XML attributes, with defaults scaled to the display size, and are written into the static
 * ScanFrameConfig fields, which updateFrameRect turns into frameRect; ScanFrameConfig is therefore
 * shared with anything else that reads it. Points given to addPossibleResultPoint appear on the
 * next draw and again, smaller, on the draw after. While no result bitmap is set, each draw
 * schedules a repaint of the frame area 100 ms later, which keeps the points cycling.
 */
package com.dorsavex.lib.modules.qr.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.dorsavex.lib.modules.qr.R;
import com.dorsavex.lib.modules.qr.config.ScanFrameConfig;
import com.milania.utils.DisplayUtils;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview.
 * It adds the viewfinder rectangle and
 * partial transparency outside it, as well as the
 * result points.
 *
 */
public final class ViewfinderView extends View {

	/**
	 * 画笔对象
	 */
	private final Paint paint;

	/**
	 * 四个边角对应的长度
	 */
	private int cornerLength;

	/**
	 * 四个边角对应的宽度
	 */
	private int cornerWidth;

	/**
	 * 四个边角对应的颜色
	 */
	private int cornerColor;

	/**
	 * 扫码线对应的位图
	 */
	private Bitmap scanBitmap;

	/**
	 * 圆或线 默认true非线
	 */
	private boolean scanIsCircle;

	/**
	 * 将扫描的二维码拍下来，这里没有这个功能，暂时不考虑
	 */
	private Bitmap resultBitmap;
	/**
	 * Color of the area outside the frame while resultBitmap is null; resultColor is used instead
	 * once a result bitmap is set.
	 */
	private final int maskColor;
	private final int resultColor;
	private final int possibleResultColor;
	/**
	 * Points added since the last draw; onDraw hands this set over to lastPossibleResults and
	 * replaces it with a new empty set.
	 */
	private Collection<ResultPoint> possibleResultPoints;
	/**
	 * Points from the previous draw, drawn small; null when that draw had no points.
	 */
	private Collection<ResultPoint> lastPossibleResults;
	/**
	 * In pixels computed from the display size; onDraw draws nothing while it is null.
	 */
	private Rect frameRect;

	/**
	 * Chains with null attributes, so every default in initAttributes applies.
	 */
	public ViewfinderView(Context context) {
		this(context, (AttributeSet) null);
	}

	/**
	 * A resolved top margin of exactly -1 leaves ScanFrameConfig.frameTop unchanged; the default
	 * is 15% of the display height, and a frameTop of -1 makes updateFrameRect center the frame
	 * vertically.
	 */
	private void initAttributes (Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
		float marginTop = typedArray.getDimension(R.styleable.ViewfinderView_inner_margintop, (int) (DisplayUtils.getDisplayHeight() * 0.15));
		if (marginTop != -1) {
			ScanFrameConfig.frameTop = (int) marginTop;
		}

		// 扫描框的宽度和高度
		ScanFrameConfig.frameWidth = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_width, (int) (DisplayUtils.getDisplayWidth() * 0.72));
		// The height default also uses the display width, so without attributes the frame is
		// square; a 1080 px wide display gives (int)(1080 * 0.72) = 777 px per side.
		ScanFrameConfig.frameHeight = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_height, (int) (DisplayUtils.getDisplayWidth() * 0.72));

		// 获取自定义view的四个角的颜色默认白色
		cornerColor = typedArray.getColor(R.styleable.ViewfinderView_inner_corner_color, Color.parseColor("#ffffff"));
		// 获取自定义view的四个角长宽
		cornerLength = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_corner_length, 34);
		// getDimension returns its default unscaled, so when the attributes are absent the corners
		// are 34 by 10 raw pixels.
		cornerWidth = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_corner_width, 10);
		typedArray.getDrawable(R.styleable.ViewfinderView_inner_scan_bitmap);
		// Replaces the bitmap decoded in the constructor, falling back to the scan_light drawable
		// when the attribute is absent.
		scanBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.ViewfinderView_inner_scan_bitmap, R.drawable.scan_light));
		typedArray.getInt(R.styleable.ViewfinderView_inner_scan_speed, 20);
		// 扫描圆点默认true
		scanIsCircle = typedArray.getBoolean(R.styleable.ViewfinderView_inner_scan_iscircle, true);
		// The TypedArray must not be read after recycle, so every attribute is read above this
		// line.
		typedArray.recycle();

		// Runs last because the rectangle depends on the ScanFrameConfig values written just
		// above.
		updateFrameRect();
	}

	/**
	 * Centers the frame horizontally on the display width: with a 1080 px display and a 777 px
	 * frame, left is (1080-777)/2 = 151 and right is 928. Because the display size is used, not
	 * the view size, the rectangle lines up only when the view spans the display.
	 */
	private void updateFrameRect() {
		Point point = new Point(DisplayUtils.getDisplayWidth(), DisplayUtils.getDisplayHeight());
		int width = point.x;
		// 计算扫码框的左顶点x
		int leftOffset = (width - ScanFrameConfig.frameWidth) / 2;

		// 用于控制中间框的上下位置
		if (ScanFrameConfig.frameTop == -1) {
			int height = point.y;
			int topOffset = (height - ScanFrameConfig.frameHeight) / 2;
			frameRect = new Rect(leftOffset, topOffset, leftOffset + ScanFrameConfig.frameWidth, topOffset + ScanFrameConfig.frameHeight);
		} else {
			int topOffset = ScanFrameConfig.frameTop;
			frameRect = new Rect(leftOffset, topOffset, leftOffset + ScanFrameConfig.frameWidth, topOffset + ScanFrameConfig.frameHeight);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		Rect frame = frameRect;
		if (frame == null) {
			return;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(resultBitmap != null ? resultColor : maskColor);
		// Four bands cover the top, left, right and bottom of the frame; the right and bottom
		// bands start one pixel past frame.right and frame.bottom, leaving those edge pixels
		// unmasked.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		// With a result bitmap, only the mask and the bitmap are drawn, and no further repaint is
		// scheduled from this branch.
		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(0xFF);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {

			// 画扫描框边上的角
			drawCorners(canvas, frame);

			// 存放这次的结果点
			Collection<ResultPoint> currentPossible = possibleResultPoints;
			// 存放上次的结果点
			Collection<ResultPoint> currentLast = lastPossibleResults;
			// An empty current set means nothing should appear small on the next draw, so
			// lastPossibleResults is cleared.
			if (currentPossible.isEmpty()) {
				lastPossibleResults = null;
			} else {

				// New points that arrive after this swap go into a fresh set, while this draw's
				// points become the ones drawn small next time.
				possibleResultPoints = new HashSet<ResultPoint>(5);
				lastPossibleResults = currentPossible;
				paint.setAlpha(0xFF);
				paint.setColor(possibleResultColor);
				if (scanIsCircle) {
					for (ResultPoint point : currentPossible) {
						// Point coordinates are offset by the frame's top-left corner, so they are
						// taken as relative to the frame; dots are drawn only when scanIsCircle is
						// true.
						canvas.drawCircle(frame.left + point.getX(), frame.top
										+ point.getY(), 6.0f, paint);
					}
				}
			}
			if (currentLast != null) {
				paint.setAlpha(0x7F);
				paint.setColor(possibleResultColor);
				if (scanIsCircle) {
					for (ResultPoint point : currentLast) {
						// Each point is drawn at radius 6 on the draw after it is added, at radius
						// 3 on the following draw, and not after that.
						canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
					}
				}
			}

			// Request another update at the animation interval, but only
			// repaint the frame area,
			// not the entire viewfinder mask.
			postInvalidateDelayed(100L, frame.left, frame.top, frame.right, frame.bottom);
		}
	}


	public ViewfinderView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	/**
	 * possibleResultPoints must exist before the first onDraw, which calls isEmpty on it without a
	 * null check.
	 */
	public ViewfinderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		possibleResultColor = resources.getColor(R.color.possible_result_points);
		possibleResultPoints = new HashSet<ResultPoint>(5);
		scanBitmap = BitmapFactory.decodeResource(resources, R.drawable.scan_light);

		initAttributes(context, attrs);
	}

	/**
	 * Draws a 2 px white outline, then each corner as two filled rectangles forming an L; with the
	 * defaults, the top-left corner is (left, top) to (left+10, top+34) plus (left, top) to
	 * (left+34, top+10).
	 */
	private void drawCorners(Canvas canvas, Rect rect) {

		// 画白色边框
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(rect, paint);

		// 画四个角
		paint.setColor(cornerColor);
		paint.setStyle(Paint.Style.FILL);

		int corWidth = cornerWidth;
		int corLength = cornerLength;

		canvas.drawRect(rect.left, rect.top, rect.left + corWidth, rect.top + corLength, paint);
		canvas.drawRect(rect.left, rect.top, rect.left + corLength, rect.top + corWidth, paint);
		canvas.drawRect(rect.right - corWidth, rect.top, rect.right, rect.top + corLength, paint);
		canvas.drawRect(rect.right - corLength, rect.top, rect.right, rect.top + corWidth, paint);

		canvas.drawRect(rect.left, rect.bottom - corLength, rect.left + corWidth, rect.bottom, paint);
		canvas.drawRect(rect.left, rect.bottom - corWidth, rect.left + corLength, rect.bottom, paint);
		canvas.drawRect(rect.right - corWidth, rect.bottom - corLength, rect.right, rect.bottom, paint);
		canvas.drawRect(rect.right - corLength, rect.bottom - corWidth, rect.right, rect.bottom, paint);


	}

	/**
	 * Invalidating brings back the mask, corners and the 100 ms repaint cycle on the next draw.
	 */
	public void clearResultBitmap() {
		resultBitmap = null;
		invalidate();
	}

	/**
	 * Points collect in a HashSet until the next draw, so a point equal to one already pending is
	 * stored once.
	 */
	public void addPossibleResultPoint(ResultPoint point) {
		possibleResultPoints.add(point);
	}

}
