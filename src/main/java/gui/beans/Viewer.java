package gui.beans;

import java.awt.Font;
import java.awt.Graphics;

/**
 * 
 *	this is the base interface to display data of the plotter
 *
 */
interface Viewer
{
    /**
     * get the item index at a given position of the plotter
     */
    int getPos	( Model _model, int itemStart, int itemStop, int X, int Y, int Xzoom, int Yzoom );

    /**
     * get scaling to fit in widget size or in free space.
     */
    int getPropLargeur	( Model _model, int itemStart, int itemStop, int la, int ha, int YMax );

    /**
     * the main routine to display data in your own shape !! 
     */
    void paintData	( Graphics g, Model _data, int itemStart, int itemStop, int X, int Y, int La, int Ha, int Ylabel, Font TextFont );
}
