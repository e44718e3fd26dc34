package com.dordator.housing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dordator.housing.R;

/**
 * A slide switch supporting both 2 and 3 position switches.
 */
public class MultiSlideSwitch extends RelativeLayout {

	private SeekBar seekBar;  // see slideswitch.xml for this
	private RelativeLayout slideLayout;
	private TypedArray attributes;
	boolean initialized = false;
	
	// Labels
	private String leftLabel;
	private String midLabel;
	private String rightLabel;
	
	// Attributes
	private int positionCount;  // number of position of switch
	private int defaultPosition;
	
	// Thumb
	private int thumbHeight;
	private int thumbWidth;
	
	// Labels
	TextView leftText;
	TextView midText;
	TextView rightText;
	int grayColor;

	int touchOffset;
	int touchStartX;
	
	public OnCustomSeekBarChangeListener customListener;
	
	public SeekBar getSeekBar()
	{
		return seekBar;
	}
	
	/**
	 * This only stores the 1-based position. It takes effect the next time updateLabels runs, for
	 * example through setup.
	 */
	public void setDefaultChkNumber(int val)
	{
		this.defaultPosition = val;
	}
	
	// Change the labels after object has already been created
	public final void setup(int setNumPos
			             , int setW
						 , String lText, String cText, String rText)
	{
		this.positionCount = setNumPos;
		this.leftLabel = lText; this.midLabel = cText; this.rightLabel = rText;
		this.thumbHeight = 83;
		this.thumbWidth = setW;
		updateThumb();
		updateLabels();
	}
	
	public MultiSlideSwitch(Context context)
	{
		this(context, null);
	}

	public MultiSlideSwitch(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	/**
	 * Only position counts of 2 and 3 set the initial progress and attach a seek listener. Any
	 * other count shows the labels with no listener.
	 */
	private void updateLabels() 
	{
		leftText.setText(leftLabel);
		midText.setText(midLabel);
		rightText.setText(rightLabel);
		
		// Modify display according to position count
		switch (this.positionCount) { 
		
			case 2:
				
				midText.setVisibility(View.GONE);
				// Set appropriate handle and text color
				if (seekBar != null)
				{
					setProgressForPosition (defaultPosition, seekBar);
					seekBar.setOnSeekBarChangeListener(new TwoPositionSeekListener(this));
				}
				
				break;
				
			case 3:
				
				midText.setVisibility(View.VISIBLE);
				// Set appropriate handle and text color
				if (seekBar != null)
				{
					setProgressForPosition (defaultPosition, seekBar);
					seekBar.setOnSeekBarChangeListener(new ThreePositionSeekListener(this));
				}
		
				break;
				
			default:
				/* 
				 * User specified something else
				 * */
		
		} 
	
	}
	
	/**
	 * positionIndex is 1-based. Positions map to progress 0, 50 or 100 on a bar of range 0 to 100.
	 * The selected label turns white and the rest turn gray. An index outside the count changes
	 * nothing.
	 */
	final void setProgressForPosition(int positionIndex, SeekBar sb) 
	{
		switch (this.positionCount) { 
		
			case 2:
			{
				switch (positionIndex) { 
					
				case 1:
					
					sb.setProgress(0);
					leftText.setTextColor(Color.WHITE);
					rightText.setTextColor(grayColor);
					break;

				case 2: 
					
					sb.setProgress(100);
					leftText.setTextColor(grayColor);
					rightText.setTextColor(Color.WHITE);
					break;
					
				default:
					/*
					 * Invalid position. 
					 */
			
				}
			}
			
			break;
			
			case 3:
			{
				switch (positionIndex) { 
				
				case 1:
					
					sb.setProgress(0);
					leftText.setTextColor(Color.WHITE);
					midText.setTextColor(grayColor);
					rightText.setTextColor(grayColor);
					break;
					
				case 2:
					
					sb.setProgress(50);
					leftText.setTextColor(grayColor);
    				midText.setTextColor(Color.WHITE);
					rightText.setTextColor(grayColor);
					break;
				case 3:
					
					sb.setProgress(100);
					leftText.setTextColor(grayColor);
    				midText.setTextColor(grayColor);
					rightText.setTextColor(Color.WHITE);
					break;
				}
			}
			
			
			break;
			
			default:
				
				/*
				 * User supplied incorrect position count. Do nothing
				 */
			
		}
		
	}

	
	/*
	 * Final init stage
	 */
	@SuppressWarnings("deprecation")
	final void updateThumb()
	{
		// Size of rounded button on the end
		this.thumbHeight = slideLayout.getMeasuredHeight() - 1;
		
		// Width depends on position count. When 3 positions select width is 1/3 of total and when selecting 2 it is half
		this.thumbWidth = (slideLayout.getMeasuredWidth() / positionCount) + 3;

		// The thumb is one share of the measured width plus 3px, for example 300px across 3
		// positions gives 103px. Padding by half the thumb keeps it inside the track at progress 0
		// and 100. Before measurement the sizes come out as 0 and -1.
		seekBar.setPadding(this.thumbWidth/2,0,this.thumbWidth/2,0);  // shift seekbar in by half thumb width
		seekBar.setThumb(getThumbDrawable());
	}
	
	
	public MultiSlideSwitch(Context context, AttributeSet attrs, int style)
	{
		super (context, attrs, style);
		
		// Get the layout.
		attributes = context.obtainStyledAttributes(attrs, R.styleable.MultiSlideSwitch);
		LayoutInflater.from(context).inflate(R.layout.slideswitch, this, true);
		
		slideLayout = (RelativeLayout) findViewById(R.id.slideSwitch);
		seekBar = (SeekBar) findViewById(R.id.SeekBar01);
		leftText = (TextView) findViewById(R.id.left_textView);
		midText = (TextView) findViewById(R.id.mid_textView);
		rightText = (TextView) findViewById(R.id.right_textView);

		// Set labels
		leftLabel = attributes.getString(1);
		leftText.setText(leftLabel);
		midLabel = attributes.getString(2);
		midText.setText(midLabel);
		rightLabel = attributes.getString(3);
		rightText.setText(rightLabel);
		
		// Styleable indexes are 0 for position count (default 2), 1 to 3 for the labels, and 4 for
		// the default position (default 1, the left one).
		this.positionCount = attributes.getInteger(0, 2);
		this.defaultPosition = attributes.getInteger(4, 1);
		attributes.recycle();
		grayColor = Color.parseColor("#999999");
		
		// Set the thumb size once the layout is about to be drawn
		ViewTreeObserver vto = slideLayout.getViewTreeObserver(); 
	    vto.addOnPreDrawListener(new ThumbPreDrawListener(this));
		// Progress and label colors are applied now, but measured sizes are still zero here, so
		// the thumb is sized later.
		updateLabels();
	}
	
	// Build a thumb that looks like a rounded button
	private GradientDrawable getThumbDrawable() 
	{
		int alphaFill = Color.parseColor("#ed4349");  // the slider handle.

		GradientDrawable buttonDraw = new GradientDrawable();
		buttonDraw.setColor(alphaFill);
		// A radius larger than half the thumb height gives fully rounded ends.
		buttonDraw.setCornerRadius(180.0f);
		buttonDraw.setSize(this.thumbWidth, this.thumbHeight);
		
		return buttonDraw;
	}
	
	/**
	 * A null listener is ignored, so an existing listener cannot be cleared this way.
	 */
	public void setOnCustomSeekBarChangeListener(OnCustomSeekBarChangeListener listener)
	{
		if (listener!=null) {
			this.customListener = listener;
		}
	}
  
}
