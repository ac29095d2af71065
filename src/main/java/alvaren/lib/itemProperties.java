/*
 * Plain mutable holder of an item's ID, size and damage.
 */
package alvaren.lib;

public class itemProperties {
    
    public int itemID;
    public int itemSize;
    public int itemDamage;
   
}
