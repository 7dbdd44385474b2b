/*
 * Tests VFlowLayout's column placement. The preferred size counts only visible components. Each
 * component is centred horizontally between the insets, and components stack from the top inset.
 * Spare height is spread over the gaps, and an early size query must not freeze stale sizes.
 */
package org.obnolix.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class VFlowLayoutTest {
	/**
	 * Adds a Canvas with a fixed preferred size to the panel and returns it for bounds checks.
	 */
	static Component sized(Panel panel, int width, int height) {
		Canvas canvas = new Canvas();
		canvas.setPreferredSize(new Dimension(width, height));
		panel.add(canvas);
		return canvas;
	}

	@Test
	void packedColumnIsCentredBetweenInsetsAndSkipsHidden() {
		Panel panel = new Panel(new VFlowLayout()) {
			public Insets getInsets() {
				return new Insets(10, 20, 10, 4);
			}
		};
		Component a = sized(panel, 40, 10);
		sized(panel, 90, 50).setVisible(false);
		Component b = sized(panel, 80, 20);
		Component c = sized(panel, 60, 30);

		// The widest visible component plus insets; each height plus a 5 px gap, plus insets.
		assertEquals(new Dimension(80 + 24, 75 + 20), panel.getPreferredSize());
		panel.setSize(panel.getPreferredSize());
		panel.doLayout();
		// Left and right insets of 20 and 4 on a 104 px panel leave 80 px, so a 40 px wide
		// component sits at 20 + (80 - 40) / 2 = 40.
		assertEquals(new Rectangle(40, 10, 40, 10), a.getBounds());
		// The hidden component takes no space, so b follows a at 10 + 10 + 5 = 25.
		assertEquals(new Rectangle(20, 25, 80, 20), b.getBounds());
		// c follows b at 25 + 20 + 5 = 50 and is centred at 20 + (80 - 60) / 2 = 30.
		assertEquals(new Rectangle(30, 50, 60, 30), c.getBounds());
	}

	@Test
	void spareHeightIsSpreadOverTheGaps() {
		Panel panel = new Panel(new VFlowLayout());
		Component a = sized(panel, 40, 10);
		Component b = sized(panel, 80, 20);
		// A size query before the last component is added must not leave stale sizes for layout.
		panel.getPreferredSize();
		Component c = sized(panel, 60, 30);
		// The panel is taller than the 70 px column, so the extra height goes into the gaps
		// between components.
		panel.setSize(100, 115);
		panel.doLayout();
		// With no insets, a starts at the top and is centred in 100 px at (100 - 40) / 2 = 30.
		assertEquals(new Rectangle(30, 0, 40, 10), a.getBounds());
		// The gap grows from 5 to 25 px, so b starts at 10 + 25 = 35.
		assertEquals(new Rectangle(10, 35, 80, 20), b.getBounds());
		// After the same 25 px gap, c starts at 35 + 20 + 25 = 80.
		assertEquals(new Rectangle(20, 80, 60, 30), c.getBounds());
	}
}
