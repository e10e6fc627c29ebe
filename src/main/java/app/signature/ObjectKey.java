/*
 * Glide cache key that wraps any non-null object. Its disk cache key is the object's toString
 * bytes in Key.CHARSET, while equality and hashing delegate to the wrapped object.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * 任意のオブジェクトキー。
 */
public final class ObjectKey implements Key
{
    private final Object object;

    // コンストラクタ
    public ObjectKey(Object object)
    {
        // A null object is rejected here, so the other methods never see null.
        this.object = Preconditions.checkNotNull(object);
    }

    // MessageDigest
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        // Objects with the same toString add identical bytes to the disk cache key, even when
        // equals tells them apart.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    // equals
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof ObjectKey)
        {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    // hashCode
    @Override
    public int hashCode()
    {
        return object.hashCode();
    }

    // toString
    @Override
    public String toString()
    {
        return "ObjectKey{object=" + object + '}';
    }
}
