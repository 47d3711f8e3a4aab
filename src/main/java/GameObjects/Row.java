/*
 * A row of seven blocks in which one slot starts at 0 and the rest at 1, and position records the
 * slot last emptied. The constructor, shuffle and setBlock all write the cells, and the renderer
 * reads them through checkBlock.
 */
package GameObjects;

public class Row {

    private boolean isAlive;

    private int position;
    private int block[];
    private int index;

    /**
     * A removedBlock outside 0 to 6 leaves every cell at 1, while position still holds that value.
     */
    public Row(int rowBlock, int removedBlock) {

        position = removedBlock; //gets the position of the removed block

        block = new int[7];
        for (index = 0; index < 7 ; index++) {
            if (removedBlock == index) {
                block[index] = 0; //the removed block
            } else {
                block[index] = 1; //start with regular blocks
            }
        }

    }

    public void update (float delta) {
    //nothing to update, this is static!
    }


    public int getPosition() {
        return position;
    }

    public void remove() {

    }

    public void reset() {

    }

    /**
     * Only a 0 moves position, and an earlier 0 is not cleared, so two empty cells can exist with
     * position naming the latest one.
     */
    public void setBlock (int i, int z) {
        block[i] = z;
        if (z == 0) {
            position = i;
        }
    }

    /**
     * For example, shuffle(3) gives 1,1,1,0,1,1,1 with position 3.
     */
    public void shuffle(int r) {
        position = r;
        for (index = 0; index < 7; index++) {
            if (r == index) {
                block[index] = 0;
            } else {
                block[index] = 1;
            }
        }
    }

    public int checkBlock (int i) {
        return block[i];
    }


    public void die() {

    }

    public void onRestart(int y) {

    }

    /**
     * isAlive is never assigned in this class, so this returns false.
     */
    public boolean isAlive() {
        return isAlive;
    }
}
