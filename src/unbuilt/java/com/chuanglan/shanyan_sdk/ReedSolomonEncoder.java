/*
 * Reed-Solomon encoder over a supplied Galois field: it builds generator polynomials of growing
 * degree on demand and caches each one, and encode writes the remainder of the data polynomial
 * divided by the generator into the array's tail as error-correction symbols.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {

  public final GaloisField field;
  public final List<GfPolynomial> generatorCache;

  public ReedSolomonEncoder(GaloisField field) {
    this.field = field;

    this.generatorCache = new ArrayList<>();
    // Index equals degree: slot 0 holds the constant 1, from which every higher generator is
    // multiplied up.
    this.generatorCache.add(new GfPolynomial(field, new int[]{1}));
  }

  public final GfPolynomial getGenerator(int degree) {
    if (degree >= generatorCache.size()) {
      GfPolynomial lastGenerator = generatorCache.get(generatorCache.size() - 1);
      // Only missing degrees are built; e.g. getGenerator(3) on a fresh encoder adds degrees 1 to
      // 3, and a later getGenerator(2) is a plain lookup.
      for (int d = generatorCache.size(); d <= degree; d++) {
        GfPolynomial nextGenerator =
                lastGenerator.multiply(
                        new GfPolynomial(
                                field, new int[]{1, field.exp(d - 1 + field.getGeneratorBase())}));
        generatorCache.add(nextGenerator);
        lastGenerator = nextGenerator;
      }
    }
    return generatorCache.get(degree);
  }

  public void encode(int[] toEncode, int ecBytes) {
    if (ecBytes == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    int dataBytes = toEncode.length - ecBytes;
    if (dataBytes <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }

    GfPolynomial generator = getGenerator(ecBytes);
    int[] informationBytes = new int[dataBytes];
    System.arraycopy(toEncode, 0, informationBytes, 0, dataBytes);
    GfPolynomial info = new GfPolynomial(field, informationBytes);
    info = info.multiplyByMonomial(ecBytes, 1);
    GfPolynomial remainder = info.divide(generator)[1];

    int[] coefficients = remainder.getCoefficients();
    // If the remainder is shorter than ecBytes, its front is padded with zeros; e.g. length 10,
    // ecBytes 4 and a 3-term remainder write 0 at index 6 and the terms at 7 to 9.
    int numZeroCoefficients = ecBytes - coefficients.length;

    for (int i = 0; i < numZeroCoefficients; i++) {
      toEncode[dataBytes + i] = 0;
    }

    System.arraycopy(
            coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
  }
}
