/*
 * Holds the two views of the main fragment layout, looked up once by id when the binding is built.
 * It has no variables or observed fields, so setVariable turns down every variable and there is
 * never anything pending to execute.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melviza.hamadvpn.R;

/** Binding of fragment_main: the selected server's country and the button that changes it. */
public class FragmentMainBinding extends ViewDataBinding {
    public final TextView serverCountry;
    public final Button changeServer;

    public FragmentMainBinding(View root) {
        // No binding component, and zero observed local fields.
        super((Object) null, root, 0);
        serverCountry = root.findViewById(R.id.server_country);
        changeServer = root.findViewById(R.id.change_server);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
