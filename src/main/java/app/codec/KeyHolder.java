/*
 * Empty class usable wherever Bouncy Castle expects CipherParameters.
 */
package app.codec;

import org.bouncycastle.crypto.CipherParameters;

public class KeyHolder
    implements CipherParameters
{
}
