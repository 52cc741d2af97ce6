// Stand-in: dev.chrisbanes.insetter.dbx.DataBinderMapperImpl, the mapper of Insetter's data-binding
// extension (insetter-dbx, not served). That library has no layouts, so it binds none.
package dev.chrisbanes.insetter.dbx;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
