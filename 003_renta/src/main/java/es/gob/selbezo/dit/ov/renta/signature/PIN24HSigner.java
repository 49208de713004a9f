/*
 * Builds an OVSignature from text and a PIN24HId without any key store. The SHA-512 hex digests of
 * the clave and the pin are hashed together into a token. The data's own hex digest is then hashed
 * together with that token to give the signature, which travels with the Base64 of the data and
 * the id's nif.
 */
package es.gob.selbezo.dit.ov.renta.signature;

import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.util.Util;
import es.gob.afirma.core.misc.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PIN24HSigner {

	public OVSignature sign(String data, PIN24HId pinId) throws NoSuchAlgorithmException, UnsupportedEncodingException {

		MessageDigest md = MessageDigest.getInstance("sha-512");

		byte[] digest = md.digest(pinId.getClave().getBytes("iso-8859-15"));
		String claveSHA = Util.toHexString(digest);
		// digest() already leaves the MessageDigest reset, so each reset() only keeps the sequence
		// explicit.
		md.reset();

		digest = md.digest(pinId.getPin().getBytes("iso-8859-15"));
		String pinSHA = Util.toHexString(digest);
		md.reset();

		// The hex strings are encoded with the platform default charset, unlike the ISO-8859-15
		// used for the raw inputs, so whoever recomputes the value must concatenate and encode
		// them the same way.
		digest = md.digest((claveSHA+pinSHA).getBytes());
		String token = Util.toHexString(digest);
		md.reset();

		byte[] dataBytes = data.getBytes("iso-8859-15");
		digest = md.digest(dataBytes);
		String origenFirma = Util.toHexString(digest);
		md.reset();

		digest = md.digest((origenFirma + token).getBytes());
		String firma = Util.toHexString(digest);

		md.reset();


		String txtB64 = Base64.encode(dataBytes);
		return new OVSignature(txtB64, firma, pinId.getNif());
	}

}
