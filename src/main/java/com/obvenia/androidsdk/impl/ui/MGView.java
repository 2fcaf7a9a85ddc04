/*
 * A custom Android view that draws graph objects over optional axis tick marks with number labels,
 * and turns one-finger drags and two-finger pinches into panning and zooming of a settings model
 * it shares through a model manager. After inflation, initView binds a data model and copies the
 * grid attributes read from XML into the settings model; the view also registers as a listener on
 * both models. Any model callback calls postInvalidate, and onDraw then draws the grids (only when
 * getDataRect is non-null) followed by each graph object in list order. Detaching from the window
 * removes both listeners and clears the graph objects.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.constants.MGConstantsUi;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;
import com.obvenia.androidsdk.interfaces.graph.IMGGraphObject;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelManager;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;
import com.obvenia.androidsdk.interfaces.ui.IMGViewGestureProcessor;
import com.obvenia.androidsdk.interfaces.ui.IMGViewProjection;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;

import java.util.ArrayList;
import java.util.List;

public class MGView extends View implements IMGDrawableView
{
	/**
	 * Default ratio in getMinZoom when a data extent is 1 or less; divided by 1000*1000 it also
	 * gives the lowest zoom allowed, 0.001.
	 */
	private static final double MG_MIN_SCALE = 1000.0;
	private static final double MG_1000 = 1000.0;
	
	/**
	 * Snapshot of one touch event: center is the integer mean of the pointer coordinates, each
	 * truncated before summing, and distance is measured between the first two pointers. For
	 * example, pointers (10,20) and (30,41) give center (20,30) and distance sqrt(400+441) = 29.
	 */
	public class MGTouch
	{
		public int numberPoints;
		public MotionEvent.PointerCoords[] points;
		public Point center;
		public double distance;
		
		public MGTouch(MotionEvent point)
		{
			numberPoints = point.getPointerCount();
			points = new MotionEvent.PointerCoords[numberPoints];
			center = new Point(0,0); 
			for (int i=0; i<numberPoints; i++)
			{
				points[i] = new MotionEvent.PointerCoords();
				point.getPointerCoords(i, points[i]);
				center.x += (int) (points[i].x);
				center.y += (int) (points[i].y);
			}
			// onTouchEvent only builds a touch when the pointer count is above zero, so this
			// division never divides by zero there.
			center.x /= numberPoints;
			center.y /= numberPoints;
			if (numberPoints > 1)
			{
				double x = points[0].x - points[1].x;
				double y = points[0].y - points[1].y;
				distance = Math.sqrt(x*x + y*y);
			}
			else
			{
				distance = 0.0;
			}
		}
		
		/**
		 * Compares truncated pixel coordinates, so a sub-pixel change counts as no movement and a
		 * MOVE of that size is ignored.
		 */
		@Override
		public boolean equals(Object o)
		{
			if (this == o) return true;
			if (o == null || !(o instanceof MGTouch)) return false;
			MGTouch t = (MGTouch) o;
			if (numberPoints != t.numberPoints) return false;
			for (int i=0;i<numberPoints;i++)
			{
				if ((int) points[i].x != (int) t.points[i].x) return false;
				if ((int) points[i].y != (int) t.points[i].y) return false;
			}
			return true;
		}
	}
	//names
	private String viewName = null;
	//models
    private IMGModel dataModel = null; 
    //touches
	private MGTouch initialTouch;
	/**
	 * Replaced only when a MOVE really changes coordinates; ACTION_UP compares it to initialTouch
	 * by reference to detect a tap.
	 */
	private MGTouch lastTouch;
	/**
	 * Zoom at the start of the gesture; onScale multiplies it by the pinch ratio, so each move
	 * scales from the start and not from the previous move.
	 */
	private double initialScale;
	//graph objects
	private List <IMGGraphObject> graphObjects = new ArrayList <IMGGraphObject> ();
	//grids
	private Rect visibleRect = new Rect();
	private Paint axisPaint = new Paint();
    /**
     * The H attributes feed the settings model's Y grid and the V attributes its X grid, as
     * initView maps them.
     */
    private int gridTypeH;
    private int numberGridLinesH;
    private int gridTypeV;
    private int numberGridLinesV;
	
	public MGView(Context context) 
	{
		super(context);
	}
	
	public MGView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		axisPaint.setStrokeCap(Paint.Cap.ROUND);
		axisPaint.setStrokeJoin(Paint.Join.ROUND);
		axisPaint.setStrokeWidth(1.0f);
		// Text size is scaled by the screen coefficient, so labels keep a similar physical size
		// across densities.
		axisPaint.setTextSize(10.0f * MGViewSettingsModel.SCREEN_COEFFICIENT);
		// The typed array is recycled once the five attributes are read, so it must not be used
		// afterwards.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		viewName = MGAndroidSdkUtility.getAttributeString(attributes, R.styleable.MGView_viewName);
		gridTypeH = attributes.getInt(R.styleable.MGView_gridTypeH, 0);
		numberGridLinesH = attributes.getInt(R.styleable.MGView_numberGridLinesH, 1);
		gridTypeV = attributes.getInt(R.styleable.MGView_gridTypeV, 0);
		numberGridLinesV = attributes.getInt(R.styleable.MGView_numberGridLinesV, 1);
		attributes.recycle();
	}
	
	public MGView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	//position in hierarchy
	@Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Runs once the XML children are inflated, so the view name read in the constructor is
        // available to find the settings model.
        initView();
    }
	
	@Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Without this the models would keep a reference to the detached view and keep
        // invalidating it.
        remove();
    }
	
	//name
	@Override
    public String getViewName()
    {
        // Never returns null; an empty name still yields a settings model name.
        return (viewName != null ? viewName : "");
    }
	
	//model
	@Override
    public void init(IMGModel model)
    {
        if (model != null)
        {
            dataModel = model;
            dataModel.addModelListener(this);
            // The first modelChanged call triggers an initial redraw without waiting for the model
            // to change.
            modelChanged(dataModel, dataModel);
        }
    }
	
	 @Override
    public IMGModel modelToInit()
    {
        // Returns null here, so init does nothing unless a subclass supplies a model.
        return null;
    }

    @Override
    public void initView()
    {
        init(modelToInit());
        IMGViewSettingsModel sm = getSettingsModel();
        if(sm != null)
        {
        	sm.setDrawGridX(gridTypeV);
        	sm.setNumberGridX(numberGridLinesV);
        	sm.setDrawGridY(gridTypeH);
        	sm.setNumberGridY(numberGridLinesH);
        	// Viewport and zoom changes on the settings model reach modelChanged and cause a
        	// redraw.
        	sm.addModelListener(this);
        }
    }

    @Override
    public void remove()
    {
        IMGModel m = getModel();
        if (m != null) m.removeModelListener(this);
        // getSettingsModel creates and registers a settings model if none exists, so this lookup
        // can add one to the manager.
        m = getSettingsModel();
        if(m != null) m.removeModelListener(this);
        graphObjects.clear();
    }

	
	@Override
    public IMGModel getModel()
    {
        return dataModel;
    }
	
	private String getSettingsModelName()
	{
		return MGViewUtility.getViewSettingsModelName(getViewName());
	}
	
	protected IMGViewSettingsModel createSettingsModel()
	{
		IMGViewSettingsModel vm = new MGViewSettingsModel();
		return (IMGViewSettingsModel) vm.init();
	}

	@Override
	public IMGViewSettingsModel getSettingsModel()
	{
		// Looks the settings model up by a name derived from the view name and creates and
		// registers it on the first call, so views with the same name share one model. Returns
		// null only when the manager is missing.
		IMGModelManager<IMGSettingsModel> mgr = MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
		if (mgr == null) return null;
		String name = getSettingsModelName();
		IMGViewSettingsModel sm = (IMGViewSettingsModel) mgr.getModel(name);
		if (sm == null)
		{
			sm = createSettingsModel();
			mgr.addModel(sm, name);
		}
		return sm;
	}

	@Override
	public IMGViewGestureProcessor getGestureProcessor()
	{
		return null;
	}
	
	@Override
	public IMGViewProjection getProjection()
	{
		return MGAffineViewProjection.getDefaultProjection();
	}
	
	@Override
	public MG2DRect getDataRect()
	{
		return null;
	}
	
	@Override
	public double getMinZoom()
	{
		MG2DRect rect = getDataRect();
		double r1 = MG_MIN_SCALE;
        // Fits the data width and height into the view and takes the smaller fit. Example: width
        // 1000 px and data width 5000 give 0.2, divided by ratioWH 2 gives 0.1; height 500 px and
        // data height 100 give 5; result max(min(0.1,5), 0.001) = 0.1. Requires getDataRect to be
        // non-null.
        if (rect.size.width > 1) r1 = getWidth() / rect.size.width;
        r1 = r1 / getSettingsModel().getRatioWH();
        double r2 = MG_MIN_SCALE; 
        if (rect.size.height > 1) r2 = getHeight() /rect.size.height;
        return Math.max(Math.min(r1,r2), MG_MIN_SCALE / (MG_1000 * MG_1000));
	}
	
	@Override
    public void modelChanged(IMGModel firingModel, IMGModel changeSource)
    {
		// postInvalidate may be called from any thread; the redraw happens later on the UI thread.
		postInvalidate();
    }

	@Override
    public void subModelAdded(IMGModel firingModel, IMGModel subModel)
    {
       modelChanged(firingModel, subModel);
    }

	@Override
    public void subModelRemoved(IMGModel firingModel, IMGModel subModel)
    {
        modelChanged(firingModel, subModel);
    }
    
	@Override
    public void modelAdded(IMGModel model)
    {
    }

    @Override
    public void modelRemoved(IMGModel model)
    {
    }
	
	//drawing
    @Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		IMGViewSettingsModel sm = getSettingsModel();
		if (sm == null) return;
		// visibleRect is reused on each draw to avoid allocating during drawing.
		getDrawingRect(visibleRect);
		// Grids are drawn first so graph objects appear on top of them.
		if (getDataRect() != null) drawGrids(canvas);
		for (IMGGraphObject go : getGraphObjects())
		{
			go.draw(this, canvas, visibleRect);
		}
	}
	
	//layer "graph objects"
	@Override
	public void addGraphObject(IMGGraphObject layer)
	{
		graphObjects.add(layer);
	}

	@Override
	public void removeGraphObject(IMGGraphObject layer)
	{
		graphObjects.remove(layer);
	}

	@Override
	public void removeAllGraphObjects()
	{
		graphObjects.clear();
	}

	@Override
	public List<IMGGraphObject> getGraphObjects()
	{
		// Returns the live list, so callers' changes affect what onDraw draws.
		return graphObjects;
	}
	
	//axis
	private long calculateNumberLines(double docSizeLine)
	{
		// Values below 1.5 become a step of 1; others round, e.g. 3.7 gives 4.
		if (docSizeLine < 1.5) return 1;
		return Math.round(docSizeLine);
	}
	
	/**
	 * Converts the pixel space per line into a step in data units, snaps it to 1 to 9 or to a
	 * leading digit times a power of ten, and places the first tick at the next multiple of the
	 * step after viewportLeft. Example: 1080 px, zoom 0.5 and 4 lines give 540; alpha 100, d 5.4,
	 * m 5, step 500; viewportLeft 1234 gives (long)(3.468) * 500 = 1500.
	 */
	private MG2DPoint determineOriginAndStep(double viewportLeft, double viewWidth, double zoom, int numberGridLines)
	{
		double docSizeLine = viewWidth / zoom / numberGridLines;
		//1,2,3 ... or 10,20,30,...
		if (docSizeLine < 10)
		{
			docSizeLine = calculateNumberLines(docSizeLine);
		}
		else
		{
			long alpha = (long) Math.pow(10,Math.floor(Math.log10(docSizeLine))); 
			double d = docSizeLine / alpha;
			long m = calculateNumberLines(d);
			docSizeLine = m * alpha;
		}		
		double xo = (double) (((long) (viewportLeft / docSizeLine + 1)) * ((long) docSizeLine));
		return new MG2DPoint().init(xo, docSizeLine);
	}	
	
	private MG2DRect determineGridsOriginAndSteps(IMGViewSettingsModel sm)
	{
		MG2DRect viewPort = sm.getViewport(); 
		MG2DPoint x = determineOriginAndStep(viewPort.origin.x, getWidth(), sm.getZoomX(), sm.getNumberGridX());
		// X uses getZoomX and Y uses getZoom; the rectangle packs the first tick positions into
		// origin and the two steps into size.
		MG2DPoint y = determineOriginAndStep(viewPort.origin.y, getHeight(), sm.getZoom(), sm.getNumberGridY());
		return new MG2DRect().init(new MG2DPoint().init(x.x, y.x), new MG2DSize().init(x.y, y.y));
	}
	
	private void drawGridX(IMGViewSettingsModel sm, MG2DRect gridSteps, Canvas canvas)
	{
		Path path = new Path();
		IMGViewProjection proj = getProjection();
		
		double gridX = gridSteps.origin.x;
		double zX = sm.getZoomX();
		double zY = sm.getZoom();
		MG2DRect viewport = sm.getViewport();
		// Counts how many steps fit across the width; the loop runs one more time so a tick near
		// the right edge is still drawn.
		int numberGridsX = (int) (getWidth()/(gridSteps.size.width * zX));
		
		Rect r1 = new Rect(0,0,getWidth(),getHeight()); 
		double axisPointSize = MGConstantsUi.MG_AXIS_POINT_SIZE * MGViewSettingsModel.SCREEN_COEFFICIENT;
		// X labels are drawn in white, while Y labels use the settings stroke color.
		axisPaint.setARGB(255, 255, 255, 255);
		axisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		//gridX
		for (int i=0;i <= numberGridsX;i++)
		{
			Point gx = proj.toView(gridX, 0, zX, zY, viewport.origin, r1);
		    // Each tick is a short vertical mark of axisPointSize rising from the bottom edge; its
		    // label sits above it.
		    path.moveTo(gx.x, (float) getHeight() - (float) axisPointSize);
		    path.lineTo(gx.x, getHeight());
		    //scale values in thousands ("K") once the step reaches 1000
		    String scaleText = (gridSteps.size.width >= MG_1000 ? ((int) (gridX / MG_1000)) + "K" :  "" + ((int) (gridX)));
			canvas.drawText(scaleText, gx.x - 10, getHeight() - 2.0f*(float)axisPointSize, axisPaint);
			gridX = gridX + gridSteps.size.width;
		}
		axisPaint.setStyle(Paint.Style.STROKE);
		// All ticks are stroked together after the loop, while the labels were drawn with the fill
		// style.
		canvas.drawPath(path, axisPaint);
	}
	
	private void drawGridY(IMGViewSettingsModel sm, MG2DRect gridSteps, Canvas canvas)
	{
		MG2DRect dataRect = getDataRect();
		// No Y ticks when the data height is below 1, which also keeps them off for flat data.
		if (dataRect.size.height < 1) return;
		Path path = new Path();
		IMGViewProjection proj = getProjection();
		
		double gridY = gridSteps.origin.y;
		double zX = sm.getZoomX();
		double zY = sm.getZoom();
		MG2DRect viewport = sm.getViewport();
		int numberGridsY = (int) (getHeight()/(gridSteps.size.height * zY));
		
		double axisPointSize = MGConstantsUi.MG_AXIS_POINT_SIZE * MGViewSettingsModel.SCREEN_COEFFICIENT;
		// A left grid type puts ticks at x 0 with labels to their right; otherwise ticks hug the
		// right edge with labels to their left.
		double gridText_X = MGConstantsUi.MG_GRIDY_TYPE_LEFT == sm.getDrawGridY() ? 0 : getWidth() - axisPointSize;
		double valueText_X = MGConstantsUi.MG_GRIDY_TYPE_LEFT == sm.getDrawGridY() ? gridText_X + axisPointSize : gridText_X - 2.0*axisPointSize;
		Rect r1 = new Rect(0,0,getWidth(),getHeight());
		axisPaint.setColor(sm.getStrokeColor());
		axisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		//gridY
		for (int i=0;i <= numberGridsY;i++)
		{
			Point gy = proj.toView(0, gridY, zX, zY, viewport.origin, r1);			
		    path.moveTo((float) gridText_X, gy.y);
		    path.lineTo((float) (gridText_X + axisPointSize), gy.y);
		    //scale values in thousands ("K") once the step reaches 1000
		    String scaleText = (gridSteps.size.height >= MG_1000 ? ((int) (gridY / MG_1000)) + "K" :  "" + ((int) (gridY)));
			canvas.drawText(scaleText, (float) valueText_X, gy.y, axisPaint);
			gridY = gridY + gridSteps.size.height;
		}
		axisPaint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, axisPaint);
	}
	
	private void drawGrids(Canvas canvas)
	{
		IMGViewSettingsModel sm = getSettingsModel();
		// Because && binds tighter than ||, this returns when the model is null or both grid types
		// are zero or less.
		if (sm == null || sm.getDrawGridX() <= 0 && sm.getDrawGridY() <= 0) return;
		MG2DRect gridSteps = determineGridsOriginAndSteps(sm);
		if (sm.getDrawGridX() > 0) drawGridX(sm, gridSteps, canvas);
		if (sm.getDrawGridY() > 0) drawGridY(sm, gridSteps, canvas);
	}
	
	protected void setViewName(String viewName)
    {
        this.viewName = viewName;
    }
	
	
	
	//touch
	protected boolean isProcessTouch()
	{
		// Touch handling is off unless a subclass returns true; events then go to the standard
		// View handling.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean result = false;
		IMGViewSettingsModel sm = getSettingsModel();
		if (isProcessTouch() && event.getPointerCount() > 0 && sm != null)
		{
			int actionType = event.getActionMasked();
			switch (actionType)
			{
				case MotionEvent.ACTION_DOWN: 
				case MotionEvent.ACTION_POINTER_DOWN:
				{
					// A second finger going down restarts the gesture, so initialTouch then holds
					// both pointers and the scale is taken again.
					initialTouch = new MGTouch(event);
					lastTouch = initialTouch;
					initialScale = sm.getZoom();
					onTouchBegin(initialTouch);
					break;
				}
				case MotionEvent.ACTION_MOVE:
				{
					// A MOVE with no prior DOWN in this gesture is ignored.
					if (initialTouch == null) break;
					MGTouch currentTouch = new MGTouch(event);
					if (!lastTouch.equals(currentTouch))
					{
						// Drag only runs for gestures that began with one finger; a two-finger
						// gesture that drops to one finger neither drags nor scales.
						if (initialTouch.numberPoints > 1 && currentTouch.numberPoints > 1)
						{
							// The pinch ratio is capped at 2 when spreading but not when closing:
							// distance 100 to 300 gives 2, 100 to 50 gives 0.5.
							double scale = 1 + Math.min(currentTouch.distance / initialTouch.distance - 1,1);
							onScale(initialTouch, lastTouch, currentTouch, scale);
						}
						else if (initialTouch.numberPoints == 1)
						{
							onDrag(initialTouch, lastTouch, currentTouch);
						}
						lastTouch = currentTouch;
					}
					break;
				}
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
				{
					if (initialTouch != null)
					{
						// Identity check: lastTouch is only replaced by a MOVE that changes the
						// coordinates, so an unchanged reference means no movement, which counts
						// as a tap, unless the gesture was cancelled.
						if (initialTouch == lastTouch && actionType == MotionEvent.ACTION_UP)
						{
							onTap(initialTouch);
						}
						else
						{
							onTouchEnd(initialTouch, lastTouch);
						}
					}
					initialTouch = null;
					lastTouch = null;
					break;
				}
			}
			// The event is consumed whenever touch processing is on, whatever the action.
			result = true;
		}
		else
		{
			result = super.onTouchEvent(event);
		}
		return result;
	}
	
	protected boolean onTap(MGTouch tap)
	{
	    return false;
	}

	protected boolean onTouchBegin(MGTouch start)
	{
	    return false;
	}

	/**
	 * Example: with zoomX 2, a finger moving 40 px right lowers origin.x by 20 data units.
	 */
	protected boolean onDrag(MGTouch start, MGTouch lasttouch, MGTouch currenttouch)
	{
		boolean result = false;
		IMGViewSettingsModel sm = getSettingsModel();
		MG2DRect area = getDataRect();
		if (sm != null && area != null)
		{
			MG2DRect viewport = sm.getViewport();
			// Screen deltas become data deltas through zoom. x moves against the finger, and y
			// moves with it because screen y points down. Only x is clamped, to the range from
			// area.origin.x to the last full view width before the data's end.
			viewport.origin.x = viewport.origin.x - (currenttouch.center.x - lasttouch.center.x) / sm.getZoomX();
			viewport.origin.y = viewport.origin.y + (currenttouch.center.y - lasttouch.center.y) / sm.getZoom();
			double maxX = area.origin.x + area.size.width - getWidth() / sm.getZoomX();
			viewport.origin.x = Math.min(viewport.origin.x,maxX);
			viewport.origin.x = Math.max(viewport.origin.x,area.origin.x);
			// Notifying the settings model reaches this view's listener and schedules the redraw.
			sm.notifyModelChanged(sm);
			result = true;
		}
		return result;
	}

	/**
	 * Zooms around the touch center: the data point under the center is computed at the old and
	 * new zoom, and the origin is shifted by the difference so that point stays under the finger.
	 * The X zoom is the zoom times ratioWH. At or below the minimum zoom the origin x snaps back
	 * to the start of the data.
	 */
	protected boolean onScale(MGTouch start, MGTouch lasttouch, MGTouch currenttouch, double scale)
	{
		boolean result = false;
		IMGViewSettingsModel sm = getSettingsModel();
		MG2DRect area = getDataRect();
		if (area != null && sm != null)
		{
			double zoomOld = sm.getZoom();
			double ratioWH = sm.getRatioWH();
			double newScale = initialScale * scale;			
			double minScale = getMinZoom();
			MG2DPoint viewportOrigin = sm.getViewport().origin; 
			if (newScale <= minScale)
			{
				newScale = minScale;
				viewportOrigin.x = area.origin.x;
			}
			else
			{
				IMGViewProjection proj = getProjection();
				Rect r = new Rect(0,0,getWidth(),getHeight()); 
			    MG2DPoint from = proj.fromView(currenttouch.center.x, currenttouch.center.y, zoomOld * ratioWH, zoomOld, viewportOrigin, r);
			    MG2DPoint to = proj.fromView(currenttouch.center.x, currenttouch.center.y, newScale * ratioWH, newScale, viewportOrigin, r);
			    viewportOrigin.x = viewportOrigin.x - (to.x - from.x);
			    viewportOrigin.y = viewportOrigin.y - (to.y - from.y);
			    // Only x is clamped to the start of the data; y can move freely.
			    viewportOrigin.x = Math.max(viewportOrigin.x,area.origin.x);
			}
			sm.setZoom(newScale);
			result = true;
		}
		return result;
	}

	protected void onTouchEnd(MGTouch end, MGTouch lasttouch)
	{
	}	

	
	/**
	 * Shared paint; the grid routines change its color and style on each draw.
	 */
	protected Paint getAxisPaint()
	{
		return axisPaint;
	}



	
}
