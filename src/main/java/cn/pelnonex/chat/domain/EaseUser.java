package cn.pelnonex.chat.domain;

/**
 * A chat user as the chat screens show him: his IM user name, and the nick and avatar (an image
 * address or a drawable id written as a number) shown for him.
 */
public class EaseUser {

    private final String _username;
    private String _nick;
    private String _avatar;

    public EaseUser(String username) {
        _username = username;
    }

    public String getUsername() {
        return _username;
    }

    /** The name shown, or null to show the user name. */
    public String getNick() {
        return _nick;
    }

    public void setNick(String nick) {
        _nick = nick;
    }

    public String getAvatar() {
        return _avatar;
    }

    public void setAvatar(String avatar) {
        _avatar = avatar;
    }

    @Override
    public String toString() {
        return "EaseUser [_username=" + _username + ", _nick=" + _nick + "]";
    }
}
