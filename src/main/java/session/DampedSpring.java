/*
 * Computes spring motion from a damping ratio, stiffness and mass held in one shared
 * SpringParameters object. getDuration finds, in closed form and then by Newton steps, how long
 * the displacement takes to settle to delta (1 unit), and returns that time in nanoseconds.
 * getPosition and getVelocity turn nanoseconds into milliseconds, write an argument into the
 * shared object, call its evaluate and read one 32-bit half of the packed long it returns.
 */
package session;

public final class DampedSpring implements TableSink {
   public final SpringParameters parameters;
   public final float mass;

   public DampedSpring(float dampingRatio, float stiffness, float mass) {
      this.mass = mass;
      SpringParameters params = new SpringParameters();
      params.finalPosition = 1.0f;
      params.sqrtStiffness = Math.sqrt(50.0);
      params.dampingRatio = 1.0f;
      // Negative ratios go to SpringChecks.fail; zero passes and leads getDuration to its undamped
      // branch.
      if (dampingRatio < 0.0f) {
         SpringChecks.fail("Damping ratio must be non-negative");
      }

      params.dampingRatio = dampingRatio;
      // checks the stiffness held so far, before the new one is set
      if ((float)(params.sqrtStiffness * params.sqrtStiffness) <= 0.0f) {
         SpringChecks.fail("Spring stiffness constant must be positive.");
      }

      // Only the square root is kept; stiffness 200 is stored as about 14.142 and squared back
      // when needed.
      params.sqrtStiffness = Math.sqrt((double)stiffness);
      this.parameters = params;
   }

   @Override
   public final long getDuration(float initialDisplacement, float initialVelocity, float finalDisplacement) {
      SpringParameters params = this.parameters;
      double sqrtStiffness = params.sqrtStiffness;
      float stiffness = (float)(sqrtStiffness * sqrtStiffness);
      float dampingRatio = params.dampingRatio;
      // Start displacement is the first argument minus the second, start velocity the third, both
      // divided by mass: mass 2 with (5, 1, 4) gives 2 and 2.
      float disp = (initialDisplacement - initialVelocity) / this.mass;
      float vel = finalDisplacement / this.mass;
      long durationMillis;
      if (dampingRatio == 0.0F) {
         // an undamped spring never settles
         durationMillis = Long.MAX_VALUE / 1000000L;
      } else {
         double k = stiffness;
         double zeta = dampingRatio;
         double v0 = vel;
         double x0 = disp;
         // The solver seeks x(t) + delta = 0, i.e. x = -1; negating delta below switches the
         // target to x = +1.
         double delta = 1.0F;
         // omega_d is 2·zeta·sqrt(k), so r1 and r2 are roots of r² + omega_d·r + k = 0: zeta 1.5
         // and k 4 give discriminant 20, r1 ≈ -0.764 and r2 ≈ -5.236.
         double omega_d = zeta * 2.0 * Math.sqrt(k);
         double discriminant = omega_d * omega_d - k * 4.0;
         double sqrtDisc;
         if (discriminant < 0.0) {
            sqrtDisc = 0.0;
         } else {
            sqrtDisc = Math.sqrt(discriminant);
         }

         double sqrtNegDisc = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
         double negOmega = -omega_d;
         double r1 = (negOmega + sqrtDisc) * 0.5;
         double imaginary = sqrtNegDisc * 0.5;
         double r2 = (negOmega - sqrtDisc) * 0.5;
         if (x0 == 0.0 && v0 == 0.0) {
            durationMillis = 0L;
         } else {
            // Mirroring a negative start lets each branch assume the motion begins above zero.
            if (x0 < 0.0) {
               v0 = -v0;
            }

            double absX0 = Math.abs(x0);
            double change = Double.MAX_VALUE;
            double t;
            // Overdamped: x(t) = c1·e^(r1·t) + c2·e^(r2·t), with c1 + c2 = |x0| and c1·r1 + c2·r2
            // = v0 fixing the constants.
            if (zeta > 1.0) {
               double rootGap = r1 - r2;
               double c2 = (r1 * absX0 - v0) / rootGap;
               double c1 = absX0 - c2;
               t = Math.log(Math.abs(delta / c1)) / r1;
               double t2 = Math.log(Math.abs(delta / c2)) / r2;
               // keep the later estimate when both are finite
               if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(t2) & Long.MAX_VALUE) < 9218868437227405312L) {
                     t = Math.max(t, t2);
                  }
               } else {
                  t = t2;
               }

               double c1r1 = c1 * r1;
               // Time where the velocity is zero; if it is positive and the position there stays
               // above -delta the target flips to +delta, otherwise Newton starts where the second
               // derivative is zero.
               double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
               if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                  if (tInflection > 0.0) {
                     double firstTerm = Math.exp(r1 * tInflection) * c1;
                     if (-(Math.exp(tInflection * r2) * c2 + firstTerm) < delta) {
                        delta = -delta;
                        t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                     } else {
                        t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                     }
                  } else {
                     t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                  }
               } else {
                  delta = -delta;
               }

               double firstSlope = Math.exp(r1 * t) * c1r1;
               double c2r2 = c2 * r2;
               // Newton divides by the slope, so it is skipped when the starting slope is below
               // 0.0001 in magnitude.
               if (!(Math.abs(Math.exp(r2 * t) * c2r2 + firstSlope) < 0.0001)) {
                  // Newton iterations on the position
                  int i = 0;
                  while (change > 0.001 && i < 100) {
                     i++;
                     double r1t = r1 * t;
                     double firstPos = Math.exp(r1t) * c1;
                     double r2t = r2 * t;
                     double position = Math.exp(r2t) * c2 + firstPos + delta;
                     double firstVel = Math.exp(r1t) * c1r1;
                     double next = t - position / (Math.exp(r2t) * c2r2 + firstVel);
                     change = Math.abs(t - next);
                     t = next;
                  }
               }
            } else if (zeta < 1.0) {
               // Underdamped: the amplitude sqrt(c2² + |x0|²) decays as e^(r1·t), and t is when it
               // reaches delta, with no refinement.
               double c2 = (v0 - r1 * absX0) / imaginary;
               t = Math.log(delta / Math.sqrt(c2 * c2 + absX0 * absX0)) / r1;
            } else {
               double r1x0 = r1 * absX0;
               double c2 = v0 - r1x0;
               t = Math.log(Math.abs(delta / absX0)) / r1;
               // Six fixed-point rounds of L = ln|delta/c2| - ln|L/r1| estimate when c2·t·e^(r1·t)
               // alone falls to delta, giving t2 = L/r1.
               double logStart = Math.log(Math.abs(delta / c2));
               double log = logStart;
               for (int i = 0; i < 6; i++) {
                  log = logStart - Math.log(Math.abs(log / r1));
               }

               double t2 = log / r1;
               // keep the later estimate when both are finite
               if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(t2) & Long.MAX_VALUE) < 9218868437227405312L) {
                     t = Math.max(t, t2);
                  }
               } else {
                  t = t2;
               }

               // Critically damped turning point, where x'(t) = 0; if it is positive and the
               // position there reaches -delta, Newton starts at the inflection -2/r1 - |x0|/c2,
               // otherwise the target flips to +delta.
               double tConcavity = -(r1x0 + c2) / (r1 * c2);
               double r1tConcavity = r1 * tConcavity;
               double firstTerm = Math.exp(r1tConcavity) * absX0;
               double positionAtConcavity = Math.exp(r1tConcavity) * (c2 * tConcavity) + firstTerm;
               if (!Double.isNaN(tConcavity) && !(tConcavity <= 0.0)) {
                  if (!(tConcavity > 0.0) || !(-positionAtConcavity < delta)) {
                     t = -(2.0 / r1) - absX0 / c2;
                  } else {
                     if (c2 < 0.0 && absX0 > 0.0) {
                        t = 0.0;
                     }
                     delta = -delta;
                  }
               } else {
                  delta = -delta;
               }

               // Newton iterations on the position
               int i = 0;
               while (change > 0.001 && i < 100) {
                  i++;
                  double r1t = r1 * t;
                  double next = t - (Math.exp(r1t) * (c2 * t + absX0) + delta) / (Math.exp(r1t) * ((1 + r1t) * c2 + r1x0));
                  change = Math.abs(t - next);
                  t = next;
               }
            }

            // Seconds to whole milliseconds by truncation: 0.7654 s gives 765, and a NaN t casts
            // to 0.
            durationMillis = (long)(t * 1000.0);
         }
      }

      // The undamped value was divided by 1000000 first, so this product cannot overflow.
      return durationMillis * 1000000L;
   }

   @Override
   public final float getPosition(long playTime, float position, float velocity, float finalPosition) {
      long posMs = playTime / 1000000L;
      // The third argument stays in the shared parameters as finalPosition for later evaluate
      // calls.
      this.parameters.finalPosition = velocity;
      long packedFloat = this.parameters.evaluate(position, finalPosition, posMs);
      // The low 32 bits are read as float bits; getVelocity takes the high 32 bits instead.
      return Float.intBitsToFloat((int)(packedFloat & 4294967295L));
   }

   @Override
   public final float getVelocity(long playTime, float position, float velocity, float finalPosition) {
      long velMillis = playTime / 1000000L;
      this.parameters.finalPosition = velocity;
      long packedFloat = this.parameters.evaluate(position, finalPosition, velMillis);
      return Float.intBitsToFloat((int)(packedFloat >> 32));
   }

   @Override
   public final float getFinalVelocity(float playTime, float position, float velocity) {
      return 0.0F;
   }
}
