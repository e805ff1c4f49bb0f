/*
 * Finds codes in a BitMatrix by locating a first and a second bar pattern and following each down
 * the rows. findPatterns scans rows and findCorners looks for the first pattern, then for the
 * second starting from the first one's right edge. findPatternEdges finds the top and bottom rows
 * of one pattern, and findPatternRun matches a single row against relative bar widths using
 * computeMismatch. Each hit is an eight-point array with empty slots left null.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class CodeDetectorUtils extends Object {
   /**
    * The first pattern's left and right ends on its top row land in slots 0 and 4, and on its
    * bottom row in 1 and 5; the second pattern's land in 6, 2, 7 and 3.
    */
   public static final int[] topPatternIndices = new int[]{0, 4, 1, 5};
   public static final int[] bottomPatternIndices = new int[]{6, 2, 7, 3};
   /**
    * Relative widths of alternating set and unset runs, starting with a set run; the first pattern
    * sums to 17 units, the second to 18.
    */
   public static final int[] topPatternSizes = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
   public static final int[] bottomPatternSizes = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};

   public static void copyPatterns(Point2F[] target, Point2F[] source, int[] indices) {
      for (int index = 0; index < indices.length; ++index) {
         target[indices[index]] = source[index];
      }
   }

   public static ResultHolder detect(BinaryImage image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException {
      BitMatrix matrix = image.getMatrix();
      List<Point2F[]> patterns = findPatterns(multiple, matrix);
      if (patterns.isEmpty()) {
         // Nothing found: retry on a transformed copy of the matrix
         matrix = matrix.clone();
         matrix.rotate();
         patterns = findPatterns(multiple, matrix);
      }

      // The matrix returned is the one searched, so after the retry the points are in rotated
      // coordinates.
      return new ResultHolder(matrix, patterns);
   }

   /**
    * Stops at the first miss unless multiple is set. Then it resumes on the same row from the
    * hit's corners[2], or corners[4] if no second pattern was found. After a miss it jumps below
    * every hit so far and scans again from column 0.
    */
   public static List<Point2F[]> findPatterns(boolean multiple, BitMatrix matrix) {
      List<Point2F[]> result = new ArrayList<>();
      int row = 0;
      while (true) {
         int column = 0;
         boolean foundInRow = false;
         while (true) {
            if (row < matrix.getHeight()) {
               Point2F[] corners = findCorners(matrix, row, column);
               // A hit needs only one of two points: the first pattern's top-left or the second
               // pattern's bottom-right.
               if (corners[0] == null && corners[3] == null) {
                  if (foundInRow) {
                     // Continue below every code found so far
                     for (Point2F[] found : result) {
                        if (found[1] != null) {
                           row = (int) Math.max(row, found[1].getY());
                        }

                        if (found[3] != null) {
                           row = Math.max(row, (int) found[3].getY());
                        }
                     }

                     row += 5;
                     break;
                  }
               } else {
                  result.add(corners);
                  if (multiple) {
                     float nextRow;
                     if (corners[2] != null) {
                        column = (int) corners[2].getX();
                        nextRow = corners[2].getY();
                     } else {
                        column = (int) corners[4].getX();
                        nextRow = corners[4].getY();
                     }
                     row = (int) nextRow;
                     foundInRow = true;
                     continue;
                  }
               }
            }
            return result;
         }
      }
   }

   /**
    * Returns the start and end columns of the first run window on this row that fits pattern, or
    * null. counters is scratch space with pattern.length slots.
    */
   public static int[] findPatternRun(BitMatrix matrix, int column, int row, int width, boolean isWhite, int[] pattern, int[] counters) {
      Arrays.fill(counters, 0, counters.length, 0);
      int patternLength = pattern.length;

      // Step back over at most three set pixels so the pattern start is not missed
      int pixelDrift = 0;
      while (matrix.get(column, row) && column > 0) {
         int nextDrift = pixelDrift + 1;
         if (pixelDrift >= 3) {
            break;
         }
         column--;
         pixelDrift = nextDrift;
      }

      int counterPosition = 0;
      int patternStart = column;

      for (; column < width; column++) {
         // XOR with isWhite makes a pixel count toward the run being measured; on a color change
         // the next slot starts at 1 and the expected color flips.
         if (matrix.get(column, row) ^ isWhite) {
            counters[counterPosition]++;
         } else {
            int lastPosition = patternLength - 1;
            if (counterPosition == lastPosition) {
               if (computeMismatch(counters, pattern, 0.8F) < 0.42F) {
                  return new int[]{patternStart, column};
               }

               // Example with 8 slots: a failed window drops its first set and unset run, advances
               // patternStart by their widths and shifts slots 2 to 7 into 0 to 5, keeping six
               // measured runs.
               patternStart += counters[0] + counters[1];
               int remaining = patternLength - 2;
               System.arraycopy(counters, 2, counters, 0, remaining);
               counters[remaining] = 0;
               counters[lastPosition] = 0;
               counterPosition--;
            } else {
               counterPosition++;
            }

            counters[counterPosition] = 1;
            isWhite ^= true;
         }
      }

      // At the right border the last run is still open, so the end reported is width - 1.
      if (counterPosition == patternLength - 1 && computeMismatch(counters, pattern, 0.8F) < 0.42F) {
         return new int[]{patternStart, column - 1};
      }
      return null;
   }

   /**
    * Probes rows from startRow in steps of 5 and walks back up to the topmost matching row. It
    * then follows the pattern down while both ends stay within 4 pixels of the previous row.
    */
   public static Point2F[] findPatternEdges(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
      Point2F[] result = new Point2F[4];
      int[] counters = new int[pattern.length];

      boolean found;
      while (true) {
         if (startRow >= height) {
            found = false;
            break;
         }

         int[] location = findPatternRun(matrix, startColumn, startRow, width, false, pattern, counters);
         if (location != null) {
            // Walk upwards to the first row that still holds the pattern
            while (startRow > 0) {
               startRow--;
               int[] previous = findPatternRun(matrix, startColumn, startRow, width, false, pattern, counters);
               if (previous == null) {
                  startRow++;
                  break;
               }
               location = previous;
            }

            float top = startRow;
            result[0] = new Point2F(location[0], top);
            result[1] = new Point2F(location[1], top);
            found = true;
            break;
         }

         startRow += 5;
      }

      int stopRow = startRow + 1;
      if (found) {
         int[] previousLocation = {(int) result[0].getX(), (int) result[1].getX()};
         int skippedRows = 0;

         for (; stopRow < height; stopRow++) {
            int[] location = findPatternRun(matrix, previousLocation[0], stopRow, width, false, pattern, counters);
            if (location != null && Math.abs(previousLocation[0] - location[0]) < 5 && Math.abs(previousLocation[1] - location[1]) < 5) {
               previousLocation = location;
               skippedRows = 0;
            } else {
               // Up to 26 missing rows in a row are tolerated; the adjustment below steps back to
               // the last match, e.g. last match 40, break at 67, 67 - 27 = 40.
               if (skippedRows > 25) {
                  break;
               }
               skippedRows++;
            }
         }

         stopRow -= skippedRows + 1;
         float bottom = stopRow;
         result[2] = new Point2F(previousLocation[0], bottom);
         result[3] = new Point2F(previousLocation[1], bottom);
      }

      // Too short to be a code
      if (stopRow - startRow < 10) {
         for (int index = 0; index < 4; index++) {
            result[index] = null;
         }
      }

      return result;
   }

   public static Point2F[] findCorners(BitMatrix matrix, int startRow, int startColumn) {
      int height = matrix.getHeight();
      int width = matrix.getWidth();
      Point2F[] result = new Point2F[8];
      copyPatterns(result, findPatternEdges(matrix, height, width, startRow, startColumn, topPatternSizes), topPatternIndices);
      if (result[4] != null) {
         // The second search resumes at the first pattern's top-right point, looking to its right
         // on the same rows.
         startColumn = (int) result[4].getX();
         startRow = (int) result[4].getY();
      }

      copyPatterns(result, findPatternEdges(matrix, height, width, startRow, startColumn, bottomPatternSizes), bottomPatternIndices);
      return result;
   }

   /**
    * Example: counters summing 34 against 17 units give 2 pixels per unit and a per-bar limit of
    * 1.6. An 8-unit bar measured 17 deviates by 1; deviations totalling 3 give 3/34, about 0.09,
    * below findPatternRun's 0.42 cutoff. Fewer pixels than units, or any bar past the limit, gives
    * infinity.
    */
   public static float computeMismatch(int[] counters, int[] pattern, float maxIndividualVariance) {
      int length = counters.length;
      int total = 0;
      int patternTotal = 0;

      for (int index = 0; index < length; index++) {
         total += counters[index];
         patternTotal += pattern[index];
      }

      if (total < patternTotal) {
         return Float.POSITIVE_INFINITY;
      }

      float totalWidth = total;
      float unitBarWidth = totalWidth / patternTotal;
      float maxVariance = maxIndividualVariance * unitBarWidth;
      float totalVariance = 0.0F;

      for (int index = 0; index < length; index++) {
         int counter = counters[index];
         float scaledPattern = pattern[index] * unitBarWidth;
         float counterWidth = counter;
         float variance;
         if (counterWidth > scaledPattern) {
            variance = counterWidth - scaledPattern;
         } else {
            variance = scaledPattern - counterWidth;
         }

         if (variance > maxVariance) {
            return Float.POSITIVE_INFINITY;
         }
         totalVariance += variance;
      }

      return totalVariance / totalWidth;
   }
}
