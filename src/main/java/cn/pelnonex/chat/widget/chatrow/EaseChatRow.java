package cn.pelnonex.chat.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * Base of the view of one message in a chat list. A subclass inflates its layout into this row in
 * onInflateView (called once, from the constructor) and shows the current message in onSetUpView
 * (called on each setUpView, when the list reuses the row for another message).
 */
public abstract class EaseChatRow extends LinearLayout {

    protected final LayoutInflater _inflater;
    protected final BaseAdapter _adapter;
    protected EMMessage _message;
    protected int _position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        _inflater = LayoutInflater.from(context);
        _message = message;
        _position = position;
        _adapter = adapter;
        onInflateView();
    }

    /** Shows message, at position in the list, in this row. */
    public void setUpView(EMMessage message, int position) {
        _message = message;
        _position = position;
        onSetUpView();
    }

    /** Inflates the row's layout into this view (e.g. _inflater.inflate(id, this)). */
    protected abstract void onInflateView();

    /** Fills the row's views from _message. */
    protected abstract void onSetUpView();
}
