package gui.beans;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * Le lineView permet de representer sur un graphique les differentes valeurs
 * prises par un entier en fonction des requetes Snmp.
 * <br>
 * Cette classe est en acces de paquetage ; interface Viewer (defini dans le
 * meme package)
 *
 * @see Viewer
 *
 * @specdes
 * <pre>
 *     get la taille suivant les valeurs et la taille du graphique
 *     affichage
 * </pre>
 *
 */

class lineView implements Viewer, Serializable {
  //
  // members
  //
  private float scaley;
  private int incX;
  //
  // methods
  //
  public int getPropLargeur(Model b,int deb,int fin, int hsize, int vsize, int max) {
    // emplacements en fonction d'un modele
    //
    int delta = fin - deb;
    // on retourne la totalite du panel
    if (delta<1)
      return hsize;
    // The scale includes the max argument, so it never shrinks below that value even when the data
    // in range is smaller.
    float maxVal = Math.max(max,b.getMax(deb,fin));
    // This keeps a range of all-zero values from dividing by zero in scaley.
    if (maxVal == 0)
      maxVal = 1;
    scaley = ((float)vsize)/maxVal;
    // Integer division gives every segment the same width, and the returned width is trimmed to
    // fit. For example, hsize 100 and delta 3 give incX 33 and a returned width of 100.
    // hsize 50 and delta 7 give incX 7 and a width of 50. At least one pixel each, so more
    // segments than pixels run past the right side.
    incX = Math.max(1, (hsize - 1) / delta);
    return incX * delta + 1;
  }
  /**
   * This uses the incX stored by the last getPropLargeur call, so that call must come first with
   * the same range.
   */
  public int getPos(Model b,int deb,int fin, int x0,int y0,int mx,int my)
  {
    // 1er element sous le curseur
    //
    return deb+(mx-x0)/incX;
  }
  public void paintData(Graphics g,Model b,int deb,int fin, int x0,int y0,int hsize, int vsize, int y, Font font) {
    // affichage des donnees
    //
    // on annule l'affichage s'il n'y a pas 2elements a afficher
    int delta = fin - deb;
    if (delta<1)
      return;
    g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    for( int i = deb; i < fin ; i++)
    {
      int i0 = i - deb;
      // recuperation des points 
      //
      Item it1 = (Item)b.data.elementAt(i);
      // The loop reads index i+1, so data must hold an element at index fin.
      Item it2 = (Item)b.data.elementAt(i+1);
      int x1 = x0+i0*incX;
      int x2 = x0+(i0+1)*incX;
      // Screen y grows downward, so values are subtracted from the bottom edge y0+vsize.
      int y1 = y0+vsize-(int)(it1.value*scaley);
      int y2 = y0+vsize-(int)(it2.value*scaley);
      // affichage de la ligne 
      //
      g.setColor(Color.red);
      g.drawLine(x1,y1,x2,y2);
      g.setColor(Color.black);
      // affichage des lignes delimitant l'axe en x
      //
      g.drawLine(x1,y1,x1,y0+vsize);
      g.drawLine(x2,y2,x2,y0+vsize);
      // affichage des valeurs des points
      //
      String s = String.valueOf(it1.value);
      int dec = fm.stringWidth(s);
      int yinc = fm.getHeight();
      // The value text is centred on the point and clamped inside the panel width. It sits 3 px
      // above the point, no higher than one text height below y0, and no lower than the bottom
      // edge.
      g.drawString(s, Math.min(Math.max(x0, x1 - dec / 2), x0 + hsize - dec - 1), Math.max(y0 + 1 + yinc, Math.min(y0 + vsize, y1 - 3)));
      s = String.valueOf(it2.value);
      dec = fm.stringWidth(s);
      g.drawString(s, Math.min(Math.max(x0, x2 - dec / 2), x0 + hsize - dec - 1), Math.max(y0 + 1 + yinc, Math.min(y0 + vsize, y2 - 3)));
      // affichage de l'oid
      //
      int nx1 = fm.stringWidth(it1.label)/2;
      int nx2 = fm.stringWidth(it2.label)/2;
      // The label is centred under the point and kept within the panel width.
      g.drawString(it1.label,Math.min(Math.max(x0,x1-nx1),x0+hsize-2*nx1),y);
      g.drawString(it2.label,Math.min(Math.max(x0,x2-nx2),x0+hsize-2*nx2),y);
    }
  }
}
