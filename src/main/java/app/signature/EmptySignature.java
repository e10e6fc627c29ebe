/*
 * Glide cache key that adds nothing to the disk cache key, served as one shared instance from c.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 空の署名
 *
 */
public final class EmptySignature implements Key
{
    private static final EmptySignature b = new EmptySignature();

    // コンストラクタ
    private EmptySignature()
    {
    }

    // インスタンス
    public static EmptySignature c()
    {
        // Every call returns the same instance, created when the class is initialised.
        return b;
    }

    // MessageDigest
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
    }

    @Override
    public String toString()
    {
        return "EmptySignature";
    }
}
