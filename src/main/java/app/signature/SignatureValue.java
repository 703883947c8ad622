/*
 * Holds two byte arrays and converts them to and from a three-element ASN.1 sequence led by a
 * version number. The private constructor reads that sequence, and e() writes the same layout, so
 * the two must change together.
 */
package app.signature;

import org.bouncycastle.asn1.d1_2;
import org.bouncycastle.asn1.f_2;
import org.bouncycastle.asn1.k_2;
import org.bouncycastle.asn1.o_2;
import org.bouncycastle.asn1.r_2;
import org.bouncycastle.asn1.t_2;
import org.bouncycastle.asn1.z0_2;

public class SignatureValue extends org.bouncycastle.asn1.m_2
{
    private final byte[]                            first;
    private final byte[]                            second;

    private SignatureValue(
        t_2 seq)
    {
        // Elements 1 and 2 are read only when the check on element 0 passes; elements past index 2
        // are never read.
        if (k_2.F(seq.H(0)).J(0))
        {
            first = org.bouncycastle.util.a_2.h(
                    o_2.F(seq.H(1)).H());
            second = org.bouncycastle.util.a_2.h(
                    o_2.F(seq.H(2)).H());
        }
        else
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }
    }

    public SignatureValue(
        byte[]    first,
        byte[]    second)
    {
        this.first = org.bouncycastle.util.a_2.h (first);
        this.second = org.bouncycastle.util.a_2.h (second);
    }

    public static SignatureValue getInstance(
        Object  obj)
    {
        // An existing instance is returned as is and null gives null; anything else is parsed as a
        // sequence, which throws IllegalArgumentException when the version check fails.
        if (obj instanceof SignatureValue)
        {
            return (SignatureValue)obj;
        }
        else if (obj != null)
        {
            return new SignatureValue(t_2.F(obj));
        }

        return null;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     * SignatureValue ::= SEQUENCE {
     *         version              INTEGER {v0(0)} (v0,...),
     *         first                OCTET STRING,
     *         second               OCTET STRING
     * }
     * </pre>
     */
    @Override
    public r_2 e()
    {
        f_2 v = new f_2();

        // The version written here must pass the constructor's check so that encoded output parses
        // back.
        v.a(new k_2(0L));

        v.a(new z0_2(first));

        v.a(new z0_2(second));

        return new d1_2(v);
    }

    public byte[] getFirst()
    {
        return org.bouncycastle.util.a_2.h(first);
    }

    public byte[] getSecond()
    {
        return org.bouncycastle.util.a_2.h(second);
    }
}
