package org.obnolix.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Arranges components into a vertical column.It centers each component horizontally
 *  *
 *+--------------------------------------+
 *|               Component 1            |
 *+--------------------------------------+
 *+--------------------------------------+
 *|               Component 2            |
 *+--------------------------------------+
 *+--------------------------------------+
 *|               Component 22           |
 *+--------------------------------------+
 *  Class VFlowLayout  
 */
public class VFlowLayout implements LayoutManager {

   /**
    * Sizes are cached by setSizes. sizeUnknown stays true until the first minimumLayoutSize call.
    */
   private int     vgap;
   private int     minWidth = 0, minHeight = 0;
   private int     preferredWidth = 0, preferredHeight = 0;
   private boolean sizeUnknown = true;


   
   public VFlowLayout() {
      this(5);
   }

  
   public VFlowLayout(int vgap) {
      this.vgap = vgap;
   }

    /**
     * No-op: components are read from the container on each layout.
     */
    public void addLayoutComponent(String name, Component comp) 
   {
    }

 
   public void layoutContainer(Container target) 
   {
      Insets insets = target.getInsets();
      int compWidth = target.getSize().width - (insets.left + insets.right);
      int compHeight = target.getSize().height - (insets.top + insets.bottom);

      int nmembers = target.getComponentCount();
      int extraV = 0, previousHeight = 0;
      int x=0, y = insets.top;
      boolean placed = false;

      Dimension dim;


      // Sizes are recomputed on each layout, so components added or resized since the last size
      // query are counted.
      setSizes(target);

      int nvisible = 0;
      for (int i = 0; i < nmembers; i++) {
         if (target.getComponent(i).isVisible()) nvisible++;
      }

      // spread the spare height evenly over the gaps between visible components
      if (compHeight > preferredHeight && nvisible > 1) {
         extraV = (compHeight - preferredHeight) / (nvisible - 1);
      }

      for (int i = 0; i < nmembers; i++) {
         Component m = target.getComponent(i);
         if (m.isVisible()) {
            dim = m.getPreferredSize();
            
            // Centres within the space between the insets.
            x=insets.left+(compWidth-dim.width)/2;
           
            // Advances by the last visible component's height, so hidden components take no space.
            if(placed)
        	y+=previousHeight+vgap+extraV;
           
           // keep the component inside the right edge
            if((x+dim.width)>(target.getSize().width- insets.right)){
				// Pulls the component left so it ends at the right inset.
				x=target.getSize().width-insets.right-dim.width;
            	}
            
            m.setBounds(x, y, dim.width, dim.height);
             
           	previousHeight=dim.height;
           	placed=true;
      	      
         }
      }

   }
   
    public Dimension minimumLayoutSize(Container target) {
      Dimension dim = new Dimension(0, 0);

      /*
       * Rather than use temporary variables here, simply set
       * the global values.
       */
      setSizes(target);

      Insets insets = target.getInsets();
      dim.width = preferredWidth +  insets.left + insets.right;
      dim.height = preferredHeight + insets.top + insets.bottom;

      sizeUnknown = false;
      return dim;
   }

   /**
    * Returns the preferred layout size of the specified 
    * container using this layout.
    * @param target  the component which needs to be laid out
    * @return     the preferred size of the component
    */
   public Dimension preferredLayoutSize(Container target) {
      return minimumLayoutSize(target);
   }

   /**
    * Does nothing.
    * @param target  the component that needs to be removed
    */
   public void removeLayoutComponent(Component target) {
   }

   /*
    * This will reset our values for sizes
    */
   private void setSizes(Container target) 
   {
      int nmembers = target.getComponentCount();
      Dimension mDimPref;
      Component m = null;

      preferredWidth = 0;
      preferredHeight = 0;
      minWidth = 0;
      minHeight = 0;

  for (int i = 0; i < nmembers; i++) {
         m = target.getComponent(i);

         if (m.isVisible()) {
            mDimPref = m.getPreferredSize();
            
            //start from zero width and  preferred height as 'top' margin
            
            if (preferredWidth < mDimPref.width) {
               preferredWidth = mDimPref.width;
            }
            
            // Every visible component adds its height plus vgap, so the total includes a trailing
            // gap: three 30 px components with vgap 5 give 105.
            preferredHeight += mDimPref.height + vgap;

            minWidth = Math.max(m.getMinimumSize().width, minWidth);
           
         }
      }
      // Minimum height is the same as preferred height.
      minHeight = preferredHeight;
   }

   public String toString() {
      return getClass().getName() + "[vgap=" + vgap + "]";
   }

}
