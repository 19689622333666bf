/*
 * Looks up user profiles through the provider registered with EaseUI and loads avatars and
 * nicknames into views. The provider is read once, when this class is first loaded, so a provider
 * registered later is not seen here.
 */
package cn.pelnonex.chat.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.chat.R;
import cn.pelnonex.chat.controller.EaseUI;
import cn.pelnonex.chat.domain.EaseUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class EaseUserUtils {
    
    /**
     * Stays null if no provider was registered when the class loaded. In that case getUserInfo
     * returns null and setUserNick shows the raw username.
     */
    static EaseUI.EaseUserProfileProvider userProvider;
    
    static {
        userProvider = EaseUI.getInstance().getUserProfileProvider();
    }
    
    /**
     * 根据用户id获取用户信息
     * @param username
     */
    public static EaseUser getUserInfo(String username){
        if(userProvider != null)
            return userProvider.getUser(username);
        
        return null;
    }
    
    /**
     * 设置用户头像
     * @param context
     * @param avatar 头像资源id或图片地址
     * @param imageView
     */
    public static void setUserAvatar(Context context, String avatar, ImageView imageView){
        // TextUtils.isEmpty also accepts null, so null, empty and whitespace-only values all get
        // the default round avatar.
        if(TextUtils.isEmpty(avatar) || avatar.trim().equals("")){
        	Glide.with(context).load(R.drawable.ease_default_avatar)
        	.transform(new GlideCircleTransform(context)).into(imageView);
        	return;
        }
        
		try{
			// A numeric string is used as a drawable resource id, so "42" loads resource 42. Any
			// other text throws here and falls to the catch, which loads it as an image path or
			// URL with full disk caching and the default avatar as placeholder.
			int avatarResId = Integer.parseInt(avatar);
			Glide.with(context).load(avatarResId)
		    		.transform(new GlideCircleTransform(context)).into(imageView);
		} catch(Exception e){
			Glide.with(context).load(avatar)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.ease_default_avatar)
		    		.transform(new GlideCircleTransform(context)).into(imageView);
		}
    }

    
    /**
     * 设置用户昵称
     */
    public static void setUserNick(String username,TextView textView){
        if(textView != null){
            EaseUser user = getUserInfo(username);
            // If the user is unknown or has no nickname, the username itself is shown.
            if(user != null && user.getNick() != null){
                textView.setText(user.getNick());
            }else{
                textView.setText(username);
            }
        }
    }
}
