/*
 * Abstract base that keeps the HolderTarget given to its constructor in a private field.
 */
package app.base;

public abstract class Holder
{
    private HolderTarget target;

    // コンストラクタ
    protected Holder(HolderTarget target)
    {
        this.target = target;
    }
}
