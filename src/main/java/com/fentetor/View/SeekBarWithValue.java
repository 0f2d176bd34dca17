/*
 * A SeekBar that draws its own value as text centred over the bar. The text is the progress plus
 * an offset, followed by an optional unit. Every constructor runs init, so the paint exists before
 * the first onDraw.
 */
package com.fentetor.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarWithValue extends SeekBar 
{
	private float density;
	private Paint valuePaint;
	private int    offset = 0;
	private String unit   = "";


	public SeekBarWithValue(Context context) 
	{ super(context); init();                          }

	public SeekBarWithValue(Context context, AttributeSet attrs) 
	{ super(context, attrs); init();                   }
	
	public SeekBarWithValue(Context context, AttributeSet attrs, int defStyle) 
	{ super(context, attrs, defStyle); init();         }

	
	private void init() 
	{
		density = getResources().getDisplayMetrics().density;

		valuePaint = new Paint();
		valuePaint.setAntiAlias       (true);
		valuePaint.setTextAlign       (Paint.Align.CENTER);
		// The text size is 14 dp converted to pixels by the screen density, so a density of 2
		// gives 28 px.
		valuePaint.setTextSize        ((int)(14 * density));
		valuePaint.setTypeface        (Typeface.DEFAULT_BOLD);
		valuePaint.setColor           (Color.WHITE);
		valuePaint.setShadowLayer     (2, 0, 0, Color.BLACK);
	}

	
	public void setOffset(int value)
	{ offset = value; }

	
	/**
	 * The leading space separates the number from the unit, so a progress of 40 with unit "%"
	 * draws "40 %". Until this is called, unit is empty and no space is drawn.
	 */
	public void setUnit(String unitString)
	{ unit = " " + unitString; } 

	
	@Override
	public void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);
		// drawText treats y as the text baseline, so moving it 4 dp below the middle makes the
		// centred text sit near mid-height. With offset 10 and progress 5, the bar shows "15".
		canvas.drawText        (Integer.toString(getProgress() + offset) + unit, getWidth() / 2f, getHeight() / 2f + (4 * density), valuePaint);
	}

}


//------------------------------------------------------------------------------
