/*
 * Holds two constant int arrays, of three and thirteen entries, as shared static lookup data.
 */
package app.crop;

public abstract class CropResourceIds {
	public static final int[] aspectRatioIds = {2130969999, 2130970000, 2130970001};
	public static final int[] viewIds = {2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014};
}
