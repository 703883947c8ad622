/*
 * Holds a byte range plus two cubes, a matrix and a vector of shorts, with value equality over all
 * of them. The constructor reads both bounds as unsigned bytes and derives their difference, and
 * the getters return the stored array references.
 */
package app.codec;

import org.bouncycastle.util.Arrays;

import app.arrays.ShortArrays;

public class ShortTables
{
    private int min;
    private int max;
    private int range;
    private short[][][] tablesA;
    private short[][][] tablesB;
    private short[][] matrix;
    private short[] vector;

    public ShortTables(byte min, byte max, short[][][] tablesA, short[][][] tablesB, short[][] matrix, short[] vector)
    {
        // Masking with 0xff reads the byte unsigned, so a min of (byte) -1 becomes 255, not -1.
        this.min = min & 0xff;
        this.max = max & 0xff;
        // Not clamped, so a min above max gives a negative range; min 10 and max 4 give -6.
        this.range = this.max - this.min;
        this.tablesA = tablesA;
        this.tablesB = tablesB;
        this.matrix = matrix;
        this.vector = vector;
    }

    public short[][][] getTablesA()
    {
        return tablesA;
    }

    public short[][][] getTablesB()
    {
        return tablesB;
    }

    public short[] getVector()
    {
        return vector;
    }

    public short[][] getMatrix()
    {
        return matrix;
    }

    public int getRange()
    {
        return range;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean ret = false;
        // Every scalar and all four arrays must match for true; null or any other type yields
        // false.
        if (obj != null && obj instanceof ShortTables)
        {
            ShortTables other = (ShortTables)obj;
            if (min == other.getMin() &&
                        max == other.getMax() &&
                        range == other.getRange() &&
                        ShortArrays.equalsCube(tablesA, other.getTablesA()) &&
                        ShortArrays.equalsCube(tablesB, other.getTablesB()) &&
                        ShortArrays.equalsMatrix(matrix, other.getMatrix()) &&
                        ShortArrays.equalsVector(vector, other.getVector())
                    )
            {
                ret = true;
            }
        }
        return ret;
    }

    public int getMin()
    {
        return min;
    }

    public int getMax()
    {
        return max;
    }

    @Override
    public int hashCode()
    {
        int total = min;
        total = total * 37 + max;
        total = total * 37 + range;
        // Bouncy Castle's Arrays.hashCode hashes array contents, so equal tables hash alike; each
        // step multiplies by 37 before adding, so field order affects the result.
        total = total * 37 + Arrays.hashCode(tablesA);
        total = total * 37 + Arrays.hashCode(tablesB);
        total = total * 37 + Arrays.hashCode(matrix);
        total = total * 37 + Arrays.hashCode(vector);
        return total;
    }
}
