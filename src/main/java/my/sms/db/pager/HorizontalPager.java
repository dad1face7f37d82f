/*
 * A screen is shown by scrolling the whole group to its child's left edge. setCurrentScreen either
 * jumps there or starts the Scroller, and computeScroll then advances the Scroller frame by frame.
 */
package my.sms.db.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children side by side, one screen wide each, and scrolls one of them into view.
 */
public class HorizontalPager extends ViewGroup {

	private final Scroller mScroller;
	private int mCurrentScreen = 0;

	public HorizontalPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mScroller = new Scroller(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Every child gets exactly the pager's own measured size.
		measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		if (changed) {
			// Keeps the same screen in view after a size change. Before the first layout
			// getWidth() is 0, so an earlier setCurrentScreen scrolled to 0, and this corrects it.
			scrollTo(mCurrentScreen * width, 0);
		}
	}

	public int getCurrentScreen()
	{
		return mCurrentScreen;
	}

	public void setCurrentScreen(int currentScreen, boolean animate)
	{
		mCurrentScreen = currentScreen;
		int x = currentScreen * getWidth();
		if (animate) {
			// For example, with width 1080, going from screen 1 to screen 2 starts at 1080 and
			// moves by 1080.
			mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
			invalidate();
		} else {
			mScroller.abortAnimation();
			scrollTo(x, 0);
		}
	}

	@Override
	public void computeScroll()
	{
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			postInvalidate();
		}
	}
}
