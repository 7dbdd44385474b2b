/*
 * Builds a window whose image-backed panel stacks the library's controls in one column. The first
 * two command-line arguments give the background image path and the icon image path. The button,
 * the link and the icon share one listener, which prints each action command and advances the
 * progress bar by 10. Closing the window ends the process.
 */
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import org.obnolix.awt.ArcButton;
import org.obnolix.awt.HyperImage;
import org.obnolix.awt.HyperLink;
import org.obnolix.awt.ImagePanel;
import org.obnolix.awt.Label3D;
import org.obnolix.awt.ProgressBar;
import org.obnolix.awt.VFlowLayout;

/**
 * A host program's part for the controls:
 * java -cp target/classes example/Example.java BACKGROUND_IMAGE ICON_IMAGE
 */
public class Example {
	public static void main(String[] args) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Frame frame = new Frame("org.obnolix.awt example");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		ImagePanel panel = new ImagePanel(toolkit.getImage(args[0]));
		panel.setLayout(new VFlowLayout());
		ArcButton button = new ArcButton("Press me");
		HyperLink link = new HyperLink("Visit the hyperlink");
		// The icon's name is the file name without its directories, so an icon path of
		// "img/logo.png" makes the icon's action command "logo.png".
		HyperImage icon = new HyperImage(toolkit.getImage(args[1]), new File(args[1]).getName());
		ProgressBar bar = new ProgressBar("Clicks");

		ActionListener listener = e -> {
			System.out.println(e.getActionCommand());
			bar.increment(10);
		};
		button.addActionListener(listener);
		link.addActionListener(listener);
		icon.addActionListener(listener);

		// Adding order sets the top-to-bottom order of the column.
		panel.add(new Label3D("obnolix AWT controls"));
		panel.add(link);
		panel.add(button);
		panel.add(icon);
		panel.add(bar);
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);
	}
}
