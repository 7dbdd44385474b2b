/*
 * Tests that Label3D draws its text in the foreground colour and that its preferred size is the
 * text width plus 10 and the font height plus 10, even when it is painted before any size query.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class Label3DTest {
	@Test
	void sizedFromTextAndPaintedInForeground() {
		Label3D label = new Label3D("Raised");
		label.setFont(new Font(Font.DIALOG, Font.BOLD, 16));
		label.setForeground(Color.red);
		label.setBackground(Color.white);
		FontMetrics fm = label.getFontMetrics(label.getFont());
		// The expected size is built from the same font metrics the label uses.
		Dimension size = new Dimension(fm.stringWidth("Raised") + 10, fm.getHeight() + 10);

		// Painted before any size query, as with a null layout.
		label.setSize(size);
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		// The white fill leaves red only where the label painted its text.
		g.fillRect(0, 0, size.width, size.height);
		label.paint(g);
		int red = 0;
		for (int x = 0; x < size.width; x++) {
			for (int y = 0; y < size.height; y++) {
				if (image.getRGB(x, y) == Color.red.getRGB()) {
					red++;
				}
			}
		}
		// More than 20 red pixels shows the text, not a stray edge, used the foreground colour.
		assertTrue(red > 20, "red pixels: " + red);
		// The early paint must not leave a different preferred size behind.
		assertEquals(size, label.getPreferredSize());
	}
}
