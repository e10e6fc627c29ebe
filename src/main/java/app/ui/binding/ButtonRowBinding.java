/*
 * Holds typed references to the four views of a button row layout (a container, a check box, an
 * action button and a label). The references are fixed once at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CheckBox checkBox;

    public final Button actionButton;

    public final TextView label;

    /**
     * Subclasses pass the views already looked up from an inflated tree. Each argument is stored
     * in the field of the same name, whatever its position in the parameter list.
     */
    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, CheckBox checkBox, LinearLayout container, TextView label) {

        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;

        this.checkBox = checkBox;

        this.container = container;

        this.label = label;

    }
}
