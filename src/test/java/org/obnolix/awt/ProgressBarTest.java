/*
 * Tests that ProgressBar keeps its progress and percent in step against its maximum, ignores an
 * out-of-range percent, and paints the filled part in blue to the matching width.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class ProgressBarTest {
	@Test
	void settersMovePercentAndBarFollowsProgress() {
		// With a maximum of 200, one step of progress is 0.5 percent.
		ProgressBar bar = new ProgressBar("Load", 200);
		bar.increment();
		assertEquals(0.5f, bar.getPercent());
		// Adding 9 brings progress to 10 of 200, which is 5 percent, and also replaces the label.
		bar.increment("Copy", 9);
		assertEquals(5f, bar.getPercent());
		assertEquals("Copy", bar.getLabel());
		// 150 percent is out of range, so the value stays at 5.
		bar.setPercent(150);
		assertEquals(5f, bar.getPercent());
		// Half of the 200 maximum is a progress of 100.
		bar.setPercent(50);
		assertEquals(100f, bar.getProgress());
		// A progress of 50 of 200 is 25 percent.
		bar.setProgress(50);
		assertEquals(25f, bar.getPercent());

		// 25% of a 202 px canvas gives a bar 48 px wide.
		bar.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
		bar.setSize(202, 30);
		BufferedImage image = new BufferedImage(202, 30, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		bar.paint(g);
		// Column 45 lies inside the filled bar and column 50 lies past its end.
		assertEquals(Color.blue.getRGB(), image.getRGB(45, 3));
		assertNotEquals(Color.blue.getRGB(), image.getRGB(50, 3));
	}
}
