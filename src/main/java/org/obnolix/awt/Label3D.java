/*
 * Draws one line of text over a shadow copy in the background colour, offset down and right, to
 * give a raised look. Its size is the text's measured extent plus 10 pixels, or 100 by 50 while no
 * font is available.
 */
package org.obnolix.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class Label3D extends Component
{
	String label;
	Font font;
	Color color;
	
	int w,h;

	public Label3D(String lbl)
	{
		label = lbl;
	}

	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	public Dimension getMinimumSize()
	{

		font = getFont();

		if (font != null)
		{
			FontMetrics fm = getFontMetrics(font);
			return new Dimension(fm.stringWidth(label) + 10, fm.getHeight() + 10);
		}
		else
		{
			return new Dimension(100, 50);
		}
	}

	public void paint(Graphics g)
	{
		int x,y;

		color = getForeground();  // Get color from owner AWT component
		font = getFont();

		g.setFont(font);

		FontMetrics fm = getFontMetrics(font);
		
		int labelWidth = fm.stringWidth(label);				// Width of label
		int labelHeight = fm.getHeight() + 5;							// Height of label

		// The text is centred horizontally, but its baseline sits at the font height, so it hugs
		// the top rather than the vertical centre.
		x = (getSize().width - labelWidth) / 2;
		y = labelHeight - 5;

		// Draw 3D Look
		g.setColor(getBackground());
		// The shadow offset scales with the font: a fifth of the width of "a" to the right and a
		// tenth of labelHeight down, so an "a" 10 wide and a font 15 high give 2 right and 2 down.
		g.drawString(label, x + (fm.stringWidth("a")/5), y + (labelHeight/10));
		g.setColor(color);
		g.drawString(label, x, y);
	}
}
