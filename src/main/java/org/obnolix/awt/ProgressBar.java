/*
 * Canvas that shows progress as a bar filled in proportion to progress/max, with the label and the
 * whole-number percentage drawn across it. The constructors default to max 100, progress 0 and a
 * blue bar. The increment, setProgress and setPercent methods change progress and repaint. Size is
 * the label width plus 150 by the font height plus 30.
 */
package org.obnolix.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class ProgressBar extends Canvas
{
    /**
     * progress is never clamped, so values above max or below zero pass straight into the ratio
     * used by paint and getPercent.
     */
    protected float progress=0;  
    protected float max=100;
    protected String label="";
    protected Color barColor;

    public ProgressBar(float m)
    {
        this("",m, 0,Color.blue);
    }
    
    public ProgressBar(String  labelValue)
    {
        this(labelValue,100, 0,Color.blue);
    }

    public ProgressBar(String  labelValue,float m)
    {
        this(labelValue,m, 0,Color.blue);
    }

    public ProgressBar(String  labelValue,float m,float v,Color color)
    {
        label = labelValue;
        max = m;
        progress = v;
        barColor=color;
    }

    public String getLabel()
    {
         return label;
    }

    public Dimension getMinimumSize()
    {
        Font f=getFont();
        if(f!=null)
        {
            FontMetrics fm=getFontMetrics(f);
            return new Dimension(fm.stringWidth(label)+150,fm.getHeight()+30);
        }
        else
            return new Dimension(200,50);
    }

    public float getPercent()
    {
         // For example, progress 30 with max 60 gives 50.
         return progress/max*100;
    }

    public Dimension getPreferredSize()
    {
	return getMinimumSize();
    }
    
    public float getProgress()
    {
      	return progress;
    }

    public void increment()
    {
	progress++;
	repaint();
    }
   
    public void increment(float val)
    {
	progress+=val; 
	repaint();
    }

    public void increment(String labelValue,float val)
    {
    	label=labelValue;	
	progress+=val; 	
	repaint();
    }
    
    public void paint(Graphics g)
    {
	int w=getSize().width;
	int h=getSize().height;
	
	// Draw a border around the canvas
	g.setColor(Color.black);
	g.drawRect(0,0,w-2,h-2);
	// What the heck, draw it with a 3D border (beveled border if possible).
	g.setColor(barColor);
	float ratio=progress/max;  
	// The bar width is ratio times the full width, less 2; ratio 0.5 on a 200-wide canvas gives
	// 98.
	g.fill3DRect(0,0,(int)(ratio*w)-2,h-2,true);
        float percent=ratio*100;

	g.setColor(getForeground());
	// The int cast truncates, so 99.9 percent displays as 99%.
	String text=label+"  "+String.valueOf((int)percent)+"%";
	int xpos=(w-getFontMetrics(getFont()).stringWidth(text))/2;
	// The baseline at half height places the text just above the vertical middle.
	g.drawString(text,xpos,h/2);
    }

    protected String paramString() 
    {
  	String superParam =super.paramString();
  	// Appends the label to the standard component description that toString prints.
  	return superParam +",label="+label;
    }
    
    public void setLabel(String labelValue)
    {
        label=labelValue;
        repaint();
    }

    public void setPercent(float value)
    {
         // Values over 100 are ignored while negative values are accepted; with max 200,
         // setPercent(50) sets progress to 100.
         if(value<=100)
         {
                progress= max*value/100;
                repaint();
         }
    }
    
    public void setProgress(float value)
    {
      progress = value;
      repaint();
    }
}
