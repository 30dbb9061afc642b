/*
 * Sets a member-level badge image on a view for levels 1 to 6; any other level leaves the view's
 * current image unchanged. One overload reads the level from the user cached in CommentUtils,
 * which may first be restored from preferences, and the other takes the level as an argument. Any
 * exception thrown inside is printed and ignored, leaving the image as it was.
 */
package com.example.library_comment.utils;

import android.widget.ImageView;

import com.example.library_comment.R;

/**
 * 会员身份设置
 */
public class LeverUtils {
    public static void setlever(ImageView leve){
        try {
            int lever = CommentUtils.getInstance().getUserBean().getLevel();
            if(lever ==1)
                leve.setImageResource(R.mipmap.my_user_type_1);
            else   if(lever==2)
                leve.setImageResource(R.mipmap.my_user_type_2);
            else   if(lever==3)
                leve.setImageResource(R.mipmap.my_user_type_3);
            else   if(lever==4)
                leve.setImageResource(R.mipmap.my_user_type_4);
            else   if(lever==5)
                leve.setImageResource(R.mipmap.my_user_type_5);
            else   if(lever==6)
                leve.setImageResource(R.mipmap.my_user_type_6);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same mapping for a level supplied by the caller, so a level of 0 or 7 sets nothing.
     */
    public static void setlever(ImageView leve,int lever){
        try {
            if(lever ==1)
                leve.setImageResource(R.mipmap.my_user_type_1);
            else   if(lever==2)
                leve.setImageResource(R.mipmap.my_user_type_2);
            else   if(lever==3)
                leve.setImageResource(R.mipmap.my_user_type_3);
            else   if(lever==4)
                leve.setImageResource(R.mipmap.my_user_type_4);
            else   if(lever==5)
                leve.setImageResource(R.mipmap.my_user_type_5);
            else   if(lever==6)
                leve.setImageResource(R.mipmap.my_user_type_6);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
