/*
 * Corrects errors in place in a Reed-Solomon codeword over GaloisField2.DEFAULT. decode computes
 * syndromes and passes them to runEuclidean to get the error locator and evaluator polynomials. It
 * then finds error positions with findErrorLocations (Chien search) and error values with
 * findErrorMagnitudes (Forney's formula), and subtracts each value from the received symbol. Each
 * check that fails along the way throws ChecksumException.
 */
package com.chuanglan.shanyan_sdk;

public final class ReedSolomonDecoder {

  public final GaloisField2 field = GaloisField2.DEFAULT;

  /**
   * <p>Decodes given set of received codewords, which include both data and error-correction
   * codewords. Really, this means it uses Reed-Solomon to detect and correct errors, in-place,
   * in the input.</p>
   *
   * @param received data and error-correction codewords
   * @param twoS     number of error-correction codewords available
   * @param erasures positions of any known erasures
   * @throws ChecksumException if decoding fails for any reason
   */
  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
    // Symbols are used as polynomial coefficients, so index p stands for degree received.length -
    // 1 - p. The position formula below inverts this.
    GfPolynomial2 poly = new GfPolynomial2(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean noError = true;
    // Syndrome i is the codeword evaluated at alpha^(i+1), stored in reverse order. If all
    // syndromes are zero, no error is detectable and 0 corrections are reported.
    for (int i = 0; i < twoS; i++) {
      int eval = poly.evaluateAt(field.exp(i + 1));
      syndromeCoefficients[syndromeCoefficients.length - 1 - i] = eval;
      if (eval != 0) {
        noError = false;
      }
    }
    if (noError) {
      return 0;
    }
    GfPolynomial2 knownErrors = field.getOne();
    if (erasures != null) {
      for (int erasure : erasures) {
        int b = field.exp(received.length - 1 - erasure);

        GfPolynomial2 term = new GfPolynomial2(field, new int[]{field.subtract(0, b), 1});
        knownErrors = knownErrors.multiply(term);
      }
    }
    GfPolynomial2 syndrome = new GfPolynomial2(field, syndromeCoefficients);
    // The Euclidean run starts from x^twoS and the syndrome polynomial, and twoS sets its stopping
    // degree.
    GfPolynomial2[] sigmaOmega = runEuclidean(field.buildMonomial(twoS, 1), syndrome, twoS);
    GfPolynomial2 sigma = sigmaOmega[0];
    GfPolynomial2 omega = sigmaOmega[1];
    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // A location is alpha^k, so log gives k and the index is length - 1 - k. A negative index
      // means a location outside the codeword.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      received[position] = field.subtract(received[position], errorMagnitudes[i]);
    }
    // The count of corrected symbols is returned.
    return errorLocations.length;
  }

  public final int[] findErrorLocations(GfPolynomial2 errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.degree();
    int[] result = new int[numErrors];
    int e = 0;
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  public final int[] findErrorMagnitudes(GfPolynomial2 errorEvaluator,
                                         GfPolynomial2 errorLocator,
                                         int[] errorLocations) {
    int errorLocatorDegree = errorLocator.degree();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // Builds the formal derivative, highest degree first: the degree i-1 coefficient is i times
    // the locator's degree-i coefficient.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] =
        field.multiply(i, errorLocator.coefficient(i));
    }
    GfPolynomial2 formalDerivative = new GfPolynomial2(field, formalDerivativeCoefficients);

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      // Forney's formula: magnitude = -omega(X^-1) / sigma'(X^-1), with division done as
      // multiplication by the field inverse.
      int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }

  public final GfPolynomial2[] runEuclidean(GfPolynomial2 a, GfPolynomial2 b, int R) throws ChecksumException {

    if (a.degree() < b.degree()) {
      GfPolynomial2 temp = a;
      a = b;
      b = temp;
    }

    GfPolynomial2 rLast = a;
    GfPolynomial2 r = b;
    GfPolynomial2 tLast = field.getZero();
    GfPolynomial2 t = field.getOne();


    // Remainders are taken until their degree drops below R / 2. For example, with R = 4 the loop
    // ends once deg r is at most 1. t tracks the coefficient of b and becomes the locator up to a
    // constant.
    while (r.degree() >= R / 2) {
      GfPolynomial2 rLastLast = rLast;
      GfPolynomial2 tLastLast = tLast;
      rLast = r;
      tLast = t;

      if (rLast.isZero()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      GfPolynomial2 q = field.getZero();
      int denominatorLeadingTerm = rLast.coefficient(rLast.degree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Long division of rLastLast by rLast, accumulating the quotient in q and leaving the new
      // remainder in r.
      while (r.degree() >= rLast.degree() && !r.isZero()) {
        int degreeDiff = r.degree() - rLast.degree();
        int scale = field.multiply(r.coefficient(r.degree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      t = q.multiply(tLast).subtract(tLastLast).negate();
    }

    // The locator is scaled so its constant term is 1. A zero constant term cannot be scaled this
    // way, so decoding fails. The same factor turns the remainder into the evaluator.
    int sigmaTildeAtZero = t.coefficient(0);
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    GfPolynomial2 sigma = t.scale(inverse);
    GfPolynomial2 omega = r.scale(inverse);
    return new GfPolynomial2[]{sigma, omega};
  }
}
