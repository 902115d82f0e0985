/*
 * Holds fixed integer id arrays of one, two, six, seven and ten entries; each constant's name
 * states only its length, and every reader shares the same array instances.
 */
package app.inject;

public abstract class AttributeIds {
    public static final int[] singleAttrIds = {2130969940};
    public static final int[] pairAttrIds = {2130968762, 2130968767};
    public static final int[] sixAttrIds = {2130968974, 2130968993, 2130969489, 2130969904, 2130969905, 2130969906};
    public static final int[] sevenAttrIds = {2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125};
    public static final int[] tenAttrIds = {2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
            2130969426, 2130969427, 2130969428};
}
