package cn.pelnonex.chat.controller;

import android.content.Context;

import cn.pelnonex.chat.domain.EaseUser;
import cn.pelnonex.chat.model.EaseNotifier;

import com.hyphenate.chat.EMOptions;

/**
 * The chat screens' hold on the IM: initialised once with the application, it keeps the
 * notifier of new messages and the provider that tells who a chat user name is.
 */
public final class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private Context _appContext;
    private EaseNotifier _notifier;
    private EaseUserProfileProvider _userProvider;
    private boolean _inited;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /**
     * Initialises the chat side with the application context; a second call changes nothing.
     *
     * @param options the IM's options, or null for its defaults (the IM stand-in takes none)
     * @return true once initialised
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (_inited) {
            return true;
        }
        _appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        _notifier = new EaseNotifier(_appContext);
        _inited = true;
        return true;
    }

    /** The context given to init, or null before init. */
    public synchronized Context getContext() {
        return _appContext;
    }

    /** The notifier of new messages, or null before init. */
    public synchronized EaseNotifier getNotifier() {
        return _notifier;
    }

    /**
     * Sets who answers for chat users' names and avatars. EaseUserUtils reads the provider once,
     * when it is first used, so set it before that.
     */
    public synchronized void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        _userProvider = userProvider;
    }

    public synchronized EaseUserProfileProvider getUserProfileProvider() {
        return _userProvider;
    }

    /** Tells the chat screens who a chat user name is. */
    public interface EaseUserProfileProvider {

        /** The user of username, or null when unknown (then the user name itself is shown). */
        EaseUser getUser(String username);
    }
}
