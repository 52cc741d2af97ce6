// Stand-in: data binding's generated OnTextChanged callback (androidx.databinding.generated.callback)
// under the name the card bindings use: a text change is handed to the binding with the source id
// given at construction.
package callback;

import o3.g_2;

public final class TextListener implements g_2.OnTextChanged {
    public final OnTextChangedHandler handler;
    public final int sourceId;

    public TextListener(OnTextChangedHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.onTextChanged(sourceId, s);
    }

    public interface OnTextChangedHandler {
        void onTextChanged(int sourceId, CharSequence text);
    }
}
