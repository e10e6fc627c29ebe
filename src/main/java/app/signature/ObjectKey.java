package app.signature;

import R0.e_2;

import java.security.MessageDigest;

import m1.j_2;

/**
 * 任意のオブジェクトキー。
 */
public final class ObjectKey implements e_2
{
    private final Object object;

    // コンストラクタ
    public ObjectKey(Object object)
    {
        this.object = j_2.d(object);
    }

    // MessageDigest
    @Override
    public void a(MessageDigest messageDigest)
    {
        // The digest comes from toString, but equality comes from equals; a wrapped type must keep
        // the two consistent.
        messageDigest.update(object.toString().getBytes(e_2.a));
    }

    // equals
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof ObjectKey)
        {
            ObjectKey other = (ObjectKey) o;
            // Equality and hash both follow the wrapped object, so two keys over equal objects
            // match.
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
