/*
 * Signs an order string with a freshly generated RSA key through SignUtils, then verifies the
 * Base64 signature against the matching public key with SHA1WithRSA over the order's UTF-8 bytes.
 */
package cn.pelnonex.onco.pay;

import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUtilsTest {

	@Test
	public void signatureVerifiesWithPublicKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		// SignUtils is given the private key as Base64 text of its encoded form, which for a
		// generated RSA key is PKCS#8.
		String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT);
		String order = "partner=\"2088\"&subject=\"咨询费\"&total_fee=\"0.01\"";

		String sign = SignUtils.sign(order, privateKey);

		Signature verifier = Signature.getInstance("SHA1WithRSA");
		verifier.initVerify(pair.getPublic());
		// Verification passes only if sign hashed these same UTF-8 bytes, Chinese subject
		// included.
		verifier.update(order.getBytes("UTF-8"));
		assertTrue(verifier.verify(Base64.decode(sign, Base64.DEFAULT)));
	}
}
