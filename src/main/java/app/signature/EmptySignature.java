package app.signature;

import R0.e_2;

import java.security.MessageDigest;

/**
 * 空の署名
 *
 */
public final class EmptySignature implements e_2
{
    /**
     * Single shared instance; it writes nothing into the digest, so every use hashes alike.
     */
    private static final EmptySignature b = new EmptySignature();

    // コンストラクタ
    private EmptySignature()
    {
    }

    // インスタンス
    public static EmptySignature c()
    {
        return b;
    }

    // MessageDigest
    @Override
    public void a(MessageDigest messageDigest)
    {
    }

    @Override
    public String toString()
    {
        return "EmptySignature";
    }
}
