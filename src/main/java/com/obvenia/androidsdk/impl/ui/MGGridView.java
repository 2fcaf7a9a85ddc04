/*
 * Draws evenly spaced dashed grid lines over the view. Flags in the view settings model choose
 * vertical lines, horizontal lines or both, and counts from the same model set how many. The
 * constructor restyles the inherited axis paint, and both drawing passes use it.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;

public class MGGridView extends MGView {
	
	public MGGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		Paint p = this.getAxisPaint();
		// Half-transparent light grey; the stroke width and the dash lengths scale with
		// SCREEN_COEFFICIENT.
		p.setARGB(128, 192, 192, 192);
		p.setStrokeWidth(MGViewSettingsModel.SCREEN_COEFFICIENT);
		p.setStyle(Paint.Style.STROKE);
		p.setPathEffect(new DashPathEffect(new float[]{3 * MGViewSettingsModel.SCREEN_COEFFICIENT, 2 * MGViewSettingsModel.SCREEN_COEFFICIENT}, 0));
	}

	protected void onDraw(Canvas canvas) {
		IMGViewSettingsModel settingsModel = this.getSettingsModel();
		// Without a settings model, nothing is drawn.
		if (settingsModel != null) {
			if (settingsModel.getDrawGridX().intValue() != 0) {
				this.drawGridX(canvas, settingsModel);				
			}
			
			if (settingsModel.getDrawGridY().intValue() != 0) {
				this.drawGridY(canvas, settingsModel);				
			}
		}
	}

	private void drawGridX(Canvas canvas, IMGViewSettingsModel model) {
		int gridCount = model.getNumberGridX();
		// Integer division: a width of 1000 with 3 lines gives a step of 250, so lines sit at 250,
		// 500 and 750. Any remainder ends up past the last line, and a count of 0 draws nothing.
		int width = this.getWidth() / (gridCount + 1);
		
		int height = this.getHeight();
		
		Path path = new Path();
		for (int i = 1; i <= gridCount; i++) {
			path.moveTo(i * width, 0);
			path.lineTo(i * width, height);
		}
		canvas.drawPath(path, getAxisPaint());
	}
	
	private void drawGridY(Canvas canvas, IMGViewSettingsModel model) {
		int gridCount = model.getNumberGridY();
		// Same spacing rule as drawGridX, applied to the height for horizontal lines.
		int height = this.getHeight() / (gridCount + 1);
		
		int width = this.getWidth();
		Path path = new Path();
		for (int i = 1; i <= gridCount; i++) {
			path.moveTo(0, i * height);
			path.lineTo(width, i * height);
		}
		canvas.drawPath(path, getAxisPaint());
	}

}
