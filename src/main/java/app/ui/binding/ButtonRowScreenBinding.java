/*
 * Binds an inflated button row view tree to the parent's four view fields. The static id table
 * tells the data binding library which view goes into which slot of the mapped array. The private
 * constructor hands slots 1 to 4 to the parent and keeps slot 0 as the root layout. One dirty flag
 * records whether a rebind is pending, and a rebind evaluates no expressions, so it only clears
 * that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class ButtonRowScreenBinding extends ButtonRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 belongs to the
     * root, so the ids take 1 to 4 and the array size passed below is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.button_row_container, 1);
        sViewsWithIds.put(ResourceIdSetA.check_box, 2);
        sViewsWithIds.put(ResourceIdSetA.label, 3);
        sViewsWithIds.put(ResourceIdSetA.action_button, 4);
    }
    private final ConstraintLayout rootLayout;

    public ButtonRowScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The whole tree is mapped in one pass before any field is set. A view whose id is absent
        // from the tree leaves its slot null, and the cast below keeps that null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonRowScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the button is slot 4, the
        // check box 2, the container 1 and the label 3.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then records this binding on root
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to 1, so a fresh
     * binding always reports pending work.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to push into views. Clearing the flag is the only
                // effect, and it makes hasPendingBindings return false until the next
                // invalidateAll.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the scheduled pass finds pending
        // work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and no change ever marks this
        // binding dirty.
        return false;
    }
}
