/*
 * Keeps a large block of public int fields as shared mutable state and builds twelve handlers that
 * each keep a reference back to this same table. The class has no methods, so the fields, which
 * start at zero, change only through direct access by holders of the table, such as those
 * handlers. The fields are plain rather than volatile and nothing here locks, so handlers running
 * on different threads get no coordination from this class.
 */
package app.core;

public final class TrackTypeTable {
    /**
     * Fixed order: index 0 holds FirstTableHandler and index 11 holds TwelfthTableHandler; the
     * reference is final and is set once in the constructor.
     */
    public final ByteArrayPairConsumer[] handlers;
    /**
     * From A through S, each letter has a lower group and an upper group of three fields each, a
     * base field plus 1 and 0 variants. The Count fields sit between the letter groups in
     * alphabetical order.
     */
    public int lowerA;
    public int lowerA1;
    public int lowerA0;
    public int upperA;
    public int upperA1;
    public int upperA0;
    /**
     * Unlike the letter groups, the Count fields come singly, one int per name.
     */
    public int abstractCount;
    public int lowerB;
    public int lowerB1;
    public int lowerB0;
    public int upperB;
    public int upperB1;
    public int upperB0;
    public int breakCount;
    public int lowerC;
    public int lowerC1;
    public int lowerC0;
    public int upperC;
    public int upperC1;
    public int upperC0;
    public int caseCount;
    public int catchCount;
    public int classCount;
    public int constCount;
    public int continueCount;
    public int lowerD;
    public int lowerD1;
    public int lowerD0;
    public int upperD;
    public int upperD1;
    public int upperD0;
    public int defaultCount;
    public int doCount;
    public int lowerE;
    public int lowerE1;
    public int lowerE0;
    public int upperE;
    public int upperE1;
    public int upperE0;
    public int elseCount;
    public int extendsCount;
    public int lowerF;
    public int lowerF1;
    public int lowerF0;
    public int upperF;
    public int upperF1;
    public int upperF0;
    public int finalCount;
    public int finallyCount;
    public int forCount;
    public int lowerG;
    public int lowerG1;
    public int lowerG0;
    public int upperG;
    public int upperG1;
    public int upperG0;
    public int gotoCount;
    public int lowerH;
    public int lowerH1;
    public int lowerH0;
    public int upperH;
    public int upperH1;
    public int upperH0;
    public int lowerI;
    public int lowerI1;
    public int lowerI0;
    public int upperI;
    public int upperI1;
    public int upperI0;
    public int ifCount;
    public int implementsCount;
    public int importCount;
    public int instanceofCount;
    public int interfaceCount;
    public int lowerJ;
    public int lowerJ1;
    public int lowerJ0;
    public int upperJ;
    public int upperJ1;
    public int upperJ0;
    public int lowerK;
    public int lowerK1;
    public int lowerK0;
    public int upperK;
    public int upperK1;
    public int upperK0;
    public int lowerL;
    public int lowerL1;
    public int lowerL0;
    public int upperL;
    public int upperL1;
    public int upperL0;
    public int lowerM;
    public int lowerM1;
    public int lowerM0;
    public int upperM;
    public int upperM1;
    public int upperM0;
    public int lowerN;
    public int lowerN1;
    public int lowerN0;
    public int upperN;
    public int upperN1;
    public int upperN0;
    public int nativeCount;
    public int newCount;
    public int lowerO;
    public int lowerO1;
    public int lowerO0;
    public int upperO;
    public int upperO1;
    public int upperO0;
    public int lowerP;
    public int lowerP1;
    public int lowerP0;
    public int upperP;
    public int upperP1;
    public int upperP0;
    public int packageCount;
    public int privateCount;
    public int protectedCount;
    public int publicCount;
    public int lowerQ;
    public int lowerQ1;
    public int lowerQ0;
    public int upperQ;
    public int upperQ1;
    public int upperQ0;
    public int lowerR;
    public int lowerR1;
    public int lowerR0;
    public int upperR;
    public int upperR1;
    public int upperR0;
    public int returnCount;
    public int lowerS;
    public int lowerS1;
    public int lowerS0;
    public int upperS;
    public int upperS1;
    public int upperS0;
    public int staticCount;
    public int strictfpCount;
    public int superCount;
    public int switchCount;
    public int synchronizedCount;
    public int lowerT;
    public int lowerT1;
    public int lowerT0;
    /**
     * From T onward the upper group has only the base and 0 variants, so there is no upperT1
     * through upperZ1, while the lower groups keep all three.
     */
    public int upperT;
    public int upperT0;
    public int thisCount;
    public int throwCount;
    public int throwsCount;
    public int transientCount;
    public int tryCount;
    public int lowerU;
    public int lowerU1;
    public int lowerU0;
    public int upperU;
    public int upperU0;
    public int lowerV;
    public int lowerV1;
    public int lowerV0;
    public int upperV;
    public int upperV0;
    public int volatileCount;
    public int lowerW;
    public int lowerW1;
    public int lowerW0;
    public int upperW;
    public int upperW0;
    public int whileCount;
    public int lowerX;
    public int lowerX1;
    public int lowerX0;
    public int upperX;
    public int upperX0;
    public int lowerY;
    public int lowerY1;
    public int lowerY0;
    public int upperY;
    public int upperY0;
    public int lowerZ;
    public int lowerZ1;
    public int lowerZ0;
    public int upperZ;
    public int upperZ0;

    /**
     * Each handler gets this table while construction is still in progress. During those calls
     * handlers is still null, because the array is assigned only after all twelve exist.
     */
    public TrackTypeTable() {
        // All twelve share one table, so a field written by one handler is the same field the
        // others read.
        this.handlers = new ByteArrayPairConsumer[]{

                new FirstTableHandler(this),

                new SecondTableHandler(this),

                new ThirdTableHandler(this),

                new FourthTableHandler(this),

                new FifthTableHandler(this),

                new SixthTableHandler(this),

                new SeventhTableHandler(this),

                new EighthTableHandler(this),

                new NinthTableHandler(this),
                new TenthTableHandler(this),

                new EleventhTableHandler(this),

                new TwelfthTableHandler(this)

        };
    }
}
