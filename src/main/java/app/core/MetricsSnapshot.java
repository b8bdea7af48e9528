/*
 * Read-only view of 36 numbered metric values, each behind its own accessor: three return String
 * and 33 return long.
 */
package app.core;

public interface MetricsSnapshot {
  /**
   * Accessors are not declared in numeric order, so implementers and callers must match them by
   * name, not by position.
   */
  String seventeenthValue();

  String tenthValue();

  long firstValue();
  long eighthValue();
  long thirteenthValue();

  long fourteenthValue();
  long sixteenthValue();
  long eighteenthValue();
  long nineteenthValue();
  long secondValue();

  long sixthValue();

  long thirdValue();
  long fourthValue();
  long fifthValue();
  long seventhValue();

  long thirtyThirdValue();

  long thirtyFourthValue();

  long ninthValue();

  long thirtyFifthValue();

  long thirtySixthValue();

  long eleventhValue();

  long fifteenthValue();

  long twentyEighthValue();

  long twentyNinthValue();

  long thirtiethValue();

  long thirtyFirstValue();
  String twentyFourthValue();

  long thirtySecondValue();
  long twentySecondValue();
  long twentyFirstValue();
  long twentyThirdValue();
  long twentyFifthValue();
  long twentySixthValue();
  long twentySeventhValue();

  long twelfthValue();
  long twentiethValue();
}
