/*
 * Runs one fixed, straight-line sequence of bitwise assignments (&, & ~, |, ^ and ~) over the
 * fields of the CipherState it holds by reference, with no branches, loops or table lookups, so
 * the same operations execute on every call. Each statement writes one field from others. A read
 * before a field's reassignment sees the value from the start of the call or from an earlier step,
 * and a read after it sees the new value, so statement order is part of the function. Many fields
 * are updated as field = term ^ field, folding a computed term into the kept value, and some are
 * then complemented. Other fields are overwritten as scratch and end the call holding an
 * intermediate term, which the next call reads.
 */
package unnamed;

/**
 * Package-private and final, so only code in this package can create one and no subclass can
 * replace transform.
 */
final class SboxLayer
implements BlockTransform {
    /**
     * Not final, but only the constructor assigns it, so every transform call works on the object
     * passed at construction. transform dereferences it in its first statement without a check, so
     * a null state makes the first call throw NullPointerException before any field changes.
     */
    private CipherState state;

    /**
     * Keeps the reference it is given. Every call to transform writes into that same object, so
     * other holders see the new values. Concurrent calls on one state would interleave
     * unsynchronized writes.
     */
    SboxLayer(CipherState state){
        this.state = state;
    }

    // Bit-sliced boolean network over the shared cipher state; the byte arrays are not touched.
    @Override
    public final void transform(byte[] input, byte[]output){

        // ~ is applied to fields without a cast, so they are int or long, and each bit position is
        // computed independently of the others. This first step mixes aR into aN while both still
        // hold their values from before the call.
        state.aN = state.aR ^ state.aN;

        // x & ~y keeps the bits of x where y is 0: with aN = 0b1100 and br = 0b1010 the result is
        // 0b0100. br still holds its incoming value here. It is replaced by an XOR update further
        // down, and every read after that sees the new value.
        state.aN = state.aN & ~ state.br;

        state.aN = state.C ^ state.aN;

        state.ao = state.aN ^ state.ao;

        // The operands are in the reverse order here, so the negation falls on ao, not on bt: bt =
        // 0b1100 and ao = 0b1010 give 0b0100.
        state.ao = state.bt & ~ state.ao;

        state.ao = state.cv ^ state.ao;

        // U takes its first XOR update here. Until U is rebuilt from M and C, every read of U sees
        // this value, including the one folded into cx.
        state.U = state.ao ^ state.U;

        // ao can be reused because its previous value has just been consumed into U. The same
        // reuse of fields as scratch recurs throughout, so moving a statement across another that
        // writes one of its inputs changes the result.
        state.ao = state.U & ~ state.ci;

        // These four terms split the lanes by M, U and ci. For a lane with M=1, U=1 and ci=0 the
        // trace is ao=1, cv=1, bt=0, aN=1, C=0.
        state.cv = state.M & state.ao;

        state.bt = state.M & ~ state.U;

        state.aN = state.M & state.U;

        state.C = state.U & state.ci;

        state.aR = state.ci & ~ state.C;

        state.bB = state.C ^ state.bB;

        state.aN = state.C ^ state.aN;

        // H captures ay & aN before aN is widened to aN | ay on the next line. H is consumed much
        // later, when it is XORed with U's rebuilt value.
        state.H = state.ay & state.aN;

        state.aN = state.aN | state.ay;

        state.cD = state.M & state.C;

        state.cD = state.U ^ state.cD;

        state.cD = state.cD | state.ay;

        state.cr = state.C ^ state.cr;

        state.aw = state.ay & state.cr;

        state.aw = state.bB ^ state.aw;

        state.aH = state.cr | state.ay;

        state.aH = state.bB ^ state.aH;

        state.ag = state.U ^ state.ag;

        state.ag = state.ay & state.ag;

        state.ag = state.cr ^ state.ag;

        // Many terms are gated by E, through & ~E or E |. E keeps its incoming value until its own
        // XOR update after the j/aL/bi block, so all of these gates use the value E had when the
        // call began.
        state.ag = state.ag & ~ state.E;

        state.cr = state.U | state.ci;

        state.bB = state.M & ~ state.cr;

        state.bB = state.ci ^ state.bB;

        state.bB = state.ay & state.bB;

        state.cF = state.M & state.cr;

        state.cF = state.aR ^ state.cF;

        state.aQ = state.ay | state.cF;

        state.aQ = state.bp ^ state.aQ;

        state.bB = state.cF ^ state.bB;

        state.bB = state.bB & ~ state.E;

        // cF takes M & cr just before cr is narrowed to cr & ~ci, so cF uses the wider cr, U | ci.
        // Swapping the two lines would feed the narrowed cr into cF.
        state.cF = state.M & state.cr;

        state.cr = state.cr & ~ state.ci;

        state.cF = state.cr ^ state.cF;

        state.cF = state.ay | state.cF;

        state.bp = state.M & ~ state.cr;

        state.bp = state.ao ^ state.bp;

        state.bp = state.bp & ~ state.ay;

        state.aV = state.ci & ~ state.U;

        state.g = state.aV ^ state.g;

        state.av = state.g & ~ state.ay;

        state.av = state.bt ^ state.av;

        state.av = state.E | state.av;

        state.av = state.aQ ^ state.av;

        state.aQ = state.g & ~ state.ay;

        state.aQ = state.U ^ state.aQ;

        state.aQ = state.E | state.aQ;

        state.bt = state.M & state.aV;

        state.bt = state.cr ^ state.bt;

        state.bp = state.bt ^ state.bp;

        state.bp = state.E | state.bp;

        // cr now becomes U ^ ci. The cv, cD, cF, aw and cj terms below all read this XOR form
        // until cr is rebuilt from M.
        state.cr = state.U ^ state.ci;

        state.cv = state.cr ^ state.cv;

        state.cD = state.cv ^ state.cD;

        state.ag = state.cD ^ state.ag;

        state.cD = state.M & ~ state.cr;

        state.cD = state.aR ^ state.cD;

        state.cF = state.cD ^ state.cF;

        state.bp = state.cF ^ state.bp;

        state.cF = state.M & ~ state.cr;

        state.cF = state.ao ^ state.cF;

        state.cF = state.ay & state.cF;

        state.cF = state.g ^ state.cF;

        state.cF = state.cF & ~ state.E;

        state.cF = state.aw ^ state.cF;

        state.cF = state.ac & ~ state.cF;

        state.aw = state.M & state.cr;

        state.aw = state.ao ^ state.aw;

        state.aw = state.aw & ~ state.ay;

        state.aw = state.C ^ state.aw;

        state.aw = state.aw & ~ state.E;

        state.aw = state.aH ^ state.aw;

        state.aw = state.aw & state.ac;

        state.aw = state.bp ^ state.aw;

        // bz takes its first XOR update from the accumulated aw chain. The bN, aa, X, ai, by, bU,
        // an and bQ rows that follow each combine an incoming field with bz through &, | or & ~
        // before folding it into another field.
        state.bz = state.aw ^ state.bz;

        state.bN = state.bN & state.bz;

        state.bN = state.aa ^ state.bN;

        state.aa = state.bz & state.bw;

        state.aa = state.aM ^ state.aa;

        state.X = state.bz & state.X;

        state.X = state.i ^ state.X;

        state.X = state.cf & state.X;

        state.ai = state.bz | state.ai;

        state.ai = state.bw ^ state.ai;

        state.X = state.ai ^ state.X;

        // M has not been reassigned yet, so X folds in M's incoming value.
        state.X = state.X ^ state.M;

        // From X and am this block builds the masks later applied to bC: X & am, am & ~(X & am), X
        // & ~am, X ^ am, am | X and am & ~X. For X=1 and am=0 they are 0, 0, 1, 1, 1 and 0.
        state.ai = state.X & state.am;

        state.bw = state.am & ~ state.ai;

        state.i = state.X & ~ state.am;

        state.aM = state.o & state.X;

        state.aw = state.X ^ state.am;

        state.bp = state.am | state.X;

        state.aH = state.am & ~ state.X;

        state.by = state.bz & ~ state.by;

        state.by = state.d ^ state.by;

        state.by = state.cf & ~ state.by;

        state.by = state.bN ^ state.by;

        state.y = state.by ^ state.y;

        state.by = state.y | state.aI;

        state.by = state.aI ^ state.by;

        state.by = state.by & ~ state.S;

        // bN is overwritten with ~y only after its earlier value has passed through by into y. ~
        // flips every bit, so a lane value of 0 becomes -1 in the whole field.
        state.bN = ~ state.y;

        state.d = state.aI & ~ state.y;

        state.d = state.S | state.d;

        state.ao = state.aI ^ state.y;

        state.g = state.ao & state.S;

        state.cD = state.y | state.aI;

        state.bU = state.bU & state.bz;

        state.bU = state.cm ^ state.bU;

        state.bU = state.cf & ~ state.bU;

        state.an = state.bz & ~ state.an;

        state.an = state.r ^ state.an;

        state.bU = state.an ^ state.bU;

        state.aP = state.bU ^ state.aP;

        // aP has just taken its XOR update. bU and an are both set to aP & ~bs, and an's earlier
        // value was consumed into bU just above, before this overwrite.
        state.bU = state.aP & ~ state.bs;

        state.an = state.aP & ~ state.bs;

        state.bQ = state.bQ & state.bz;

        state.bQ = state.cj ^ state.bQ;

        state.bQ = state.cf & ~ state.bQ;

        state.bQ = state.aa ^ state.bQ;

        state.Q = state.bQ ^ state.Q;

        state.bQ = state.bu & ~ state.Q;

        // aa becomes ~Q only after its earlier value, bz & bw folded with aM, has been consumed
        // into bQ. Q itself has just taken its XOR update.
        state.aa = ~ state.Q;

        state.cj = state.M & ~ state.cr;

        state.cj = state.ci ^ state.cj;

        state.cj = state.cj | state.ay;

        state.cj = state.bt ^ state.cj;

        state.bB = state.cj ^ state.bB;

        state.cF = state.bB ^ state.cF;

        // br takes its first XOR update. Everything below reads this new br, first as a mask (&
        // ~br, br |) for a run of fields that are each folded with another and then gated by aT or
        // aF. br gets a second XOR update near the end.
        state.br = state.cF ^ state.br;

        state.cB = state.cB & ~ state.br;

        state.cB = state.cx ^ state.cB;

        state.cx = state.br | state.aK;

        state.cx = state.bv ^ state.cx;

        state.cx = state.aT & ~ state.cx;

        state.cx = state.a ^ state.cx;

        // A lane where aF is 1 comes out 1 whatever the chain above produced. Only lanes with aF =
        // 0 pass the cx value through.
        state.cx = state.cx | state.aF;

        state.aS = state.aS & ~ state.br;

        state.aS = state.bI ^ state.aS;

        state.aS = state.aT & ~ state.aS;

        state.bM = state.br & ~ state.bM;

        state.bM = state.ch ^ state.bM;

        state.bI = state.aK & ~ state.br;

        state.bI = state.ch ^ state.bI;

        state.aO = state.br | state.aO;

        state.aO = state.cy ^ state.aO;

        state.aO = state.aT & ~ state.aO;

        state.aO = state.bM ^ state.aO;

        state.W = state.br | state.W;

        state.W = state.R ^ state.W;

        state.W = state.W & state.aT;

        state.W = state.bI ^ state.W;

        state.W = state.W | state.aF;

        state.W = state.aO ^ state.W;

        // bC takes its XOR update. The block that follows forms many terms as bC & mask or bC &
        // ~mask, using the masks derived from X and am, and often gates them by o with & or |.
        state.bC = state.W ^ state.bC;

        state.W = state.bC & ~ state.X;

        state.W = state.aH ^ state.W;

        state.W = state.o & state.W;

        state.aO = state.bC & ~ state.X;

        state.aO = state.X ^ state.aO;

        state.W = state.aO ^ state.W;

        state.bI = state.bC & state.ai;

        state.bI = state.aw ^ state.bI;

        state.aM = state.bI ^ state.aM;

        state.R = state.bC & ~ state.ai;

        state.bM = state.R & ~ state.o;

        state.bM = state.bI ^ state.bM;

        state.R = state.o | state.R;

        state.R = state.aO ^ state.R;

        state.aO = state.bC & ~ state.bp;

        state.aO = state.bp ^ state.aO;

        state.aO = state.aO | state.o;

        state.bI = state.bC & state.bp;

        state.bI = state.i ^ state.bI;

        // This first cy, bC & X folded with aw, has to reach bB before cy is recomputed as X ^ bC
        // ^ o.
        state.cy = state.bC & state.X;

        state.cy = state.aw ^ state.cy;

        state.aw = state.bC & ~ state.am;

        state.aw = state.am ^ state.aw;

        state.ch = state.bC & ~ state.am;

        state.ch = state.ch & ~ state.o;

        state.ch = state.aw ^ state.ch;

        // aw takes bC & ai while ai still holds X & am. ai is rebuilt from bC a few lines down, so
        // aw and the new ai read different ai values.
        state.aw = state.bC & state.ai;

        state.a = state.bC & state.aH;

        state.a = state.am ^ state.a;

        state.bv = state.bC & ~ state.ai;

        state.bv = state.aH ^ state.bv;

        state.cF = state.bC & state.i;

        state.bB = state.bC & state.am;

        state.bB = state.i ^ state.bB;

        state.bB = state.bB & ~ state.o;

        state.bB = state.cy ^ state.bB;

        state.cy = state.X ^ state.bC;

        state.cy = state.cy ^ state.o;

        state.bw = state.bw ^ state.bC;

        state.bw = state.o & ~ state.bw;

        state.bw = state.aw ^ state.bw;

        state.bp = state.bC & ~ state.bp;

        state.bp = state.o | state.bp;

        state.bp = state.a ^ state.bp;

        state.ai = state.bC & state.ai;

        state.ai = state.am ^ state.ai;

        state.ai = state.o & state.ai;

        state.ai = state.aw ^ state.ai;

        state.aK = state.aK ^ state.br;

        state.aS = state.aK ^ state.aS;

        state.aK = state.br | state.cz;

        state.aK = state.s ^ state.aK;

        state.bL = state.aK ^ state.bL;

        state.bL = state.bL & ~ state.aF;

        state.aK = state.cA & ~ state.br;

        state.aK = state.cC ^ state.aK;

        // ci takes its XOR update from aK, and aK is then reset to the complement of the new ci.
        // All reads of ci above this point saw its incoming value.
        state.ci = state.aK ^ state.ci;

        state.aK = ~ state.ci;

        state.s = state.aJ & state.br;

        state.s = state.af ^ state.s;

        state.I = state.s ^ state.I;

        state.s = state.I & ~ state.bu;

        state.a = state.bu & ~ state.I;

        state.i = state.I & state.bu;

        state.cj = state.bu & ~ state.i;

        state.bt = state.I ^ state.bu;

        state.r = state.bt & state.Q;

        state.cm = ~ state.I;

        state.aR = state.I | state.bu;

        state.cv = state.aR & ~ state.bu;

        state.cb = state.br | state.cb;

        state.cb = state.bk ^ state.cb;

        state.cb = state.cb & state.aT;

        state.cA = state.br & ~ state.cA;

        state.cA = state.cC ^ state.cA;

        state.be = state.cA ^ state.be;

        state.cA = state.be & state.bs;

        state.cC = state.be & ~ state.aP;

        state.ck = state.br | state.ck;

        state.ck = state.cg ^ state.ck;

        state.bO = state.ck ^ state.bO;

        state.bL = state.bO ^ state.bL;

        state.u = state.bL ^ state.u;

        state.t = state.t & state.br;

        state.t = state.cz ^ state.t;

        state.t = state.aT & ~ state.t;

        state.t = state.cB ^ state.t;

        state.t = state.t & ~ state.aF;

        state.t = state.aS ^ state.t;

        state.bF = state.t ^ state.bF;

        state.t = state.bF & state.y;

        state.cg = state.cg & ~ state.br;

        state.cg = state.as ^ state.cg;

        state.cb = state.cg ^ state.cb;

        state.cx = state.cb ^ state.cx;

        // cx folds in U as last set by U ^ ao near the top. U is rebuilt from M and C shortly
        // after, so this read must stay before that.
        state.cx = state.cx ^ state.U;

        // cb, cg and as are rebuilt from the finished cx as cx | S, cx & S and ~cx. S still holds
        // its incoming value here.
        state.cb = state.cx | state.S;

        state.cg = state.cx & state.S;

        state.as = ~ state.cx;

        state.aJ = state.br | state.aJ;

        state.aJ = state.af ^ state.aJ;

        state.bT = state.aJ ^ state.bT;

        state.aJ = ~ state.bT;

        state.cr = state.M & state.cr;

        state.cr = state.aV ^ state.cr;

        state.cr = state.ay & state.cr;

        // U is rebuilt from M & ~U, reading M's incoming value and U's updated one. It is then
        // XORed with C, which still holds the U & ci term computed near the top.
        state.U = state.M & ~ state.U;

        state.U = state.C ^ state.U;

        state.cr = state.U ^ state.cr;

        state.cr = state.E | state.cr;

        state.H = state.U ^ state.H;

        state.cr = state.H ^ state.cr;

        state.cr = state.ac & ~ state.cr;

        state.cr = state.ag ^ state.cr;

        // j takes its first XOR update. The block after it derives many terms from j, aL, bl and
        // bi, and j gets a second XOR update from cg near the end.
        state.j = state.cr ^ state.j;

        state.cr = state.j | state.aL;

        state.ag = state.bl | state.cr;

        state.ag = state.j ^ state.ag;

        state.H = state.cr & state.bi;

        state.cr = state.bi & ~ state.cr;

        state.cr = state.ag ^ state.cr;

        state.ag = state.aL & ~ state.j;

        state.C = state.aL & ~ state.ag;

        state.bD = state.ag ^ state.bD;

        state.bD = state.bD & ~ state.bi;

        state.bD = state.cc ^ state.bD;

        state.bo = state.ag ^ state.bo;

        // M is overwritten for the first time here. Every earlier read of M, including the ones
        // folded into X and U, saw M's incoming value.
        state.M = state.j & ~ state.aL;

        state.ay = state.bi & ~ state.M;

        state.ay = state.bo ^ state.ay;

        state.J = state.ay ^ state.J;

        state.bX = state.M ^ state.bX;

        state.bX = state.bi & ~ state.bX;

        state.bX = state.C ^ state.bX;

        state.bX = state.bE & ~ state.bX;

        state.C = state.aL | state.M;

        state.ay = state.j ^ state.aL;

        state.bo = state.ay & ~ state.bl;

        state.bo = state.ay ^ state.bo;

        state.bo = state.bo & state.bi;

        state.bo = state.cc ^ state.bo;

        state.bo = state.bE & ~ state.bo;

        state.bo = state.cr ^ state.bo;

        state.bo = state.al | state.bo;

        state.bf = state.ay ^ state.bf;

        state.cr = state.bf & ~ state.bi;

        state.cr = state.bf ^ state.cr;

        state.cc = state.bf & state.bi;

        state.bf = state.bi & ~ state.bf;

        state.bf = state.ag ^ state.bf;

        state.ag = state.bl | state.ay;

        state.ag = state.M ^ state.ag;

        state.ag = state.bi & ~ state.ag;

        state.M = state.ay ^ state.bl;

        state.H = state.M ^ state.H;

        state.bX = state.H ^ state.bX;

        state.bo = state.bX ^ state.bo;

        // A takes its XOR update. The following rows combine A with I, bu, Q, bF and bb to rebuild
        // fields consumed earlier, such as H, M, s, a and aS.
        state.A = state.bo ^ state.A;

        state.bo = state.bF & ~ state.A;

        state.H = state.A & state.aR;

        state.M = state.A & state.s;

        state.M = state.cv ^ state.M;

        state.aV = state.A & state.I;

        state.aV = state.bt ^ state.aV;

        state.aV = state.aV & state.Q;

        state.af = state.A ^ state.bF;

        state.aS = state.A & state.bu;

        state.aS = state.I ^ state.aS;

        state.cB = state.aS & ~ state.Q;

        state.cz = state.A & ~ state.I;

        state.cz = state.s ^ state.cz;

        state.cz = state.cz & ~ state.Q;

        state.cv = state.A & ~ state.cv;

        state.cv = state.a ^ state.cv;

        state.cv = state.cv & ~ state.Q;

        state.s = state.A & ~ state.i;

        state.s = state.aR ^ state.s;

        state.bL = state.A & state.bu;

        state.cB = state.bL ^ state.cB;

        state.bL = state.A & ~ state.cj;

        state.bL = state.bt ^ state.bL;

        state.bO = state.Q | state.bL;

        state.ck = state.A & ~ state.I;

        state.ck = state.bu ^ state.ck;

        state.bk = state.Q | state.ck;

        state.ck = state.Q | state.ck;

        state.a = state.A & state.a;

        state.a = state.Q | state.a;

        state.ct = state.A & state.bF;

        state.at = state.bF & ~ state.ct;

        state.ba = state.bb & state.ct;

        state.bx = state.A | state.bF;

        state.aX = state.bx & ~ state.bF;

        state.bJ = state.A & ~ state.bF;

        state.bR = state.bb & state.bJ;

        // bR and bY start equal, both bb & bJ. They diverge later because each is folded with
        // different terms before being written.
        state.bY = state.bb & state.bJ;

        state.ca = state.A & ~ state.cj;

        state.ca = state.aR ^ state.ca;

        state.a = state.ca ^ state.a;

        state.bO = state.ca ^ state.bO;

        state.ca = state.A & ~ state.aR;

        state.ca = state.aR ^ state.ca;

        state.ca = state.Q | state.ca;

        state.ca = state.H ^ state.ca;

        state.H = state.A & ~ state.cj;

        state.au = state.Q | state.H;

        state.au = state.bL ^ state.au;

        state.bk = state.H ^ state.bk;

        state.H = state.A & ~ state.bt;

        state.bL = state.H & ~ state.Q;

        state.bL = state.s ^ state.bL;

        state.r = state.H ^ state.r;

        state.H = state.A & ~ state.bu;

        state.H = state.bu ^ state.H;

        state.H = state.H & ~ state.Q;

        state.H = state.aS ^ state.H;

        state.aS = state.A & ~ state.I;

        state.aS = state.bt ^ state.aS;

        state.ck = state.aS ^ state.ck;

        // Q is overwritten with aS & ~Q while Q still holds its XOR-updated value. A lane with
        // aS=1 and Q=0 gives 1, and aS=1 with Q=1 gives 0.
        state.Q = state.aS & ~ state.Q;

        state.Q = state.M ^ state.Q;

        state.cv = state.aS ^ state.cv;

        state.aR = state.A & state.aR;

        state.aR = state.i ^ state.aR;

        state.bQ = state.aR ^ state.bQ;

        state.aR = state.j & ~ state.bl;

        state.i = state.aR & state.bi;

        state.i = state.bE & state.i;

        state.i = state.cr ^ state.i;

        state.i = state.al | state.i;

        state.cr = state.j & state.aL;

        state.K = state.cr ^ state.K;

        state.K = state.K & state.bi;

        state.cr = state.j & ~ state.bl;

        state.cr = state.ay ^ state.cr;

        state.ag = state.cr ^ state.ag;

        state.ag = state.bE & ~ state.ag;

        state.ag = state.bf ^ state.ag;

        state.ag = state.al & state.ag;

        state.ag = state.bX ^ state.ag;

        // E takes its XOR update. All E gates earlier in the method used the incoming E, while ag,
        // bX, bf, cr, ay, aS, s and bh below are built from the new E together with S.
        state.E = state.ag ^ state.E;

        state.ag = state.S ^ state.E;

        state.bX = state.S & state.E;

        state.bf = state.S & ~ state.E;

        state.cr = state.E | state.bf;

        state.cr = state.cr & ~ state.cx;

        state.ay = state.E & ~ state.S;

        state.aS = state.E & ~ state.ay;

        state.M = state.aS & ~ state.cx;

        state.bt = state.cx | state.aS;

        state.s = state.S | state.E;

        state.bh = ~ state.E;

        state.ar = state.bl | state.j;

        state.ar = state.C ^ state.ar;

        state.C = state.bi | state.ar;

        state.C = state.aR ^ state.C;

        state.C = state.bE & state.C;

        state.C = state.bD ^ state.C;

        state.i = state.C ^ state.i;

        // O takes its XOR update and i becomes its complement. Several terms built around c and y
        // are later gated by this updated O, through & ~O or O |.
        state.O = state.i ^ state.O;

        state.i = ~ state.O;

        state.K = state.ar ^ state.K;

        state.K = state.bE & state.K;

        state.cc = state.ar ^ state.cc;

        state.K = state.cc ^ state.K;

        state.K = state.K & ~ state.al;

        state.K = state.J ^ state.K;

        state.m = state.K ^ state.m;

        state.K = state.u & ~ state.m;

        state.J = state.K & ~ state.bs;

        state.cc = state.m ^ state.u;

        state.ar = state.m & ~ state.u;

        // C = (m & ~u) | u, which equals m | u. For m=1, u=0 it is 1, for m=0, u=1 it is 1, and
        // only m=0, u=0 gives 0.
        state.C = state.ar | state.u;

        state.bD = ~ state.m;

        state.aR = state.u & state.m;

        // aN combines the M-derived U with the aN built near the top. It is consumed into aQ
        // before aN is reused as scratch from aj.
        state.aN = state.U ^ state.aN;

        state.aQ = state.aN ^ state.aQ;

        state.aQ = state.ac & state.aQ;

        state.aQ = state.av ^ state.aQ;

        // aj takes its XOR update, and a long run of terms is built as aj & x or aj & ~x. aj keeps
        // this value until it is overwritten with scratch from m and bK near the end, so the cb
        // update also reads it.
        state.aj = state.aQ ^ state.aj;

        state.aQ = state.aj & ~ state.aW;

        state.aQ = state.bG ^ state.aQ;

        state.av = state.aj & ~ state.N;

        state.av = state.b ^ state.av;

        state.av = state.av & ~ state.p;

        state.av = state.aD ^ state.av;

        state.aN = state.aj & ~ state.N;

        state.aN = state.N ^ state.aN;

        state.aN = state.F | state.aN;

        state.U = state.aj & state.bG;

        state.U = state.N ^ state.U;

        state.aU = state.aj & state.cp;

        state.aU = state.bZ ^ state.aU;

        state.bj = state.aU ^ state.bj;

        state.aU = state.aj & ~ state.bG;

        state.aU = state.b ^ state.aU;

        state.aq = state.aj & state.cp;

        state.aN = state.aq ^ state.aN;

        state.aN = state.x & state.aN;

        state.aq = state.aj & ~ state.cE;

        state.aq = state.p | state.aq;

        state.aq = state.U ^ state.aq;

        state.U = state.aj & ~ state.aW;

        state.U = state.bZ ^ state.U;

        state.n = state.aj & state.cp;

        state.n = state.aW ^ state.n;

        state.n = state.F | state.n;

        // bV's incoming value is read once here, as aj & ~bV. The chain through bA then feeds cd,
        // and after cd's XOR update bV is reused as scratch several times.
        state.bV = state.aj & ~ state.bV;

        state.bV = state.bA ^ state.bV;

        state.cd = state.bV ^ state.cd;

        state.bV = state.cd & state.aI;

        state.bV = state.bV & ~ state.y;

        state.bV = state.aI ^ state.bV;

        state.g = state.bV ^ state.g;

        state.bA = state.aI & ~ state.cd;

        state.bA = state.bA & ~ state.y;

        state.bA = state.aI ^ state.bA;

        state.bH = state.cd & ~ state.aI;

        state.bm = state.bH & ~ state.y;

        state.bm = state.bH ^ state.bm;

        state.by = state.bm ^ state.by;

        state.bm = state.y | state.bH;

        state.bm = state.aI ^ state.bm;

        state.bH = state.y | state.bH;

        state.aB = state.cd | state.aI;

        state.aB = state.aB ^ state.y;

        state.aB = state.aB & state.S;

        state.bc = state.cd & ~ state.y;

        state.bc = state.aI ^ state.bc;

        state.bW = state.S | state.bc;

        state.bW = state.bV ^ state.bW;

        state.bV = state.bc & ~ state.S;

        state.bV = state.aI ^ state.bV;

        state.aB = state.bc ^ state.aB;

        state.bc = ~ state.cd;

        state.aC = state.cd ^ state.aI;

        state.cD = state.aC ^ state.cD;

        state.ah = state.S | state.cD;

        state.ah = state.bH ^ state.ah;

        state.cD = state.cD & ~ state.S;

        state.bH = state.y | state.aC;

        state.bH = state.cd ^ state.bH;

        state.q = state.S | state.bH;

        state.q = state.aI ^ state.q;

        state.bH = state.S | state.bH;

        state.bH = state.bm ^ state.bH;

        state.bm = state.y | state.aC;

        state.bm = state.aI ^ state.bm;

        state.aI = state.bm & ~ state.S;

        state.aI = state.bm ^ state.aI;

        state.bm = state.aC ^ state.y;

        state.d = state.bm ^ state.d;

        state.bm = state.aC & ~ state.y;

        state.bm = state.cd ^ state.bm;

        state.cD = state.bm ^ state.cD;

        state.aC = state.aC & state.S;

        state.aC = state.ao ^ state.aC;

        state.cd = state.cd & ~ state.S;

        state.cd = state.bA ^ state.cd;

        state.bS = state.aj & ~ state.bS;

        state.bS = state.cq ^ state.bS;

        // c takes its XOR update. The block that follows combines c with bF, y, bb, bT, k and O,
        // and c is reused as scratch once its accumulated value has been folded into bE.
        state.c = state.bS ^ state.c;

        state.bS = state.bb & state.c;

        state.bS = state.af ^ state.bS;

        state.cq = state.bF & state.c;

        state.aX = state.c | state.aX;

        state.aX = state.bo ^ state.aX;

        state.bA = state.c & ~ state.y;

        state.ao = state.bA ^ state.bF;

        state.bm = state.bF & state.bA;

        state.bm = state.bA ^ state.bm;

        state.bm = state.bm & state.bT;

        state.bA = state.bx & ~ state.c;

        state.bA = state.bJ ^ state.bA;

        state.ax = state.c | state.at;

        state.ax = state.k & ~ state.ax;

        state.ct = state.ct ^ state.c;

        state.ba = state.ct ^ state.ba;

        state.ba = state.k & ~ state.ba;

        state.ba = state.bS ^ state.ba;

        state.bS = state.c | state.bx;

        state.bS = state.bx ^ state.bS;

        state.bR = state.bS ^ state.bR;

        state.bR = state.k & state.bR;

        state.ct = state.c | state.y;

        state.cn = state.bF & ~ state.ct;

        state.cn = state.ct ^ state.cn;

        state.cn = state.bT | state.cn;

        state.bm = state.ct ^ state.bm;

        state.bq = state.bF & state.ct;

        state.aZ = state.bT | state.ct;

        state.z = state.bF & state.ct;

        state.z = state.y ^ state.z;

        state.cn = state.z ^ state.cn;

        state.cn = state.cn & ~ state.O;

        state.ct = state.ct & ~ state.y;

        state.z = state.bo & ~ state.c;

        state.z = state.af ^ state.z;

        state.bP = state.bb & ~ state.z;

        state.az = state.bb & state.z;

        // bd keeps the complement of c as updated above, even after c is overwritten further down.
        state.bd = ~ state.c;

        state.cG = state.c | state.bx;

        state.cG = state.at ^ state.cG;

        state.cG = state.bb & state.cG;

        state.cG = state.aX ^ state.cG;

        state.aX = state.c | state.bF;

        state.aX = state.bx ^ state.aX;

        state.co = state.bb & ~ state.aX;

        state.ak = state.y & ~ state.c;

        state.cH = state.bF & state.ak;

        state.cH = state.cH & ~ state.bT;

        state.cI = state.bT | state.ak;

        state.cI = state.ao ^ state.cI;

        state.ao = state.bF & state.ak;

        state.ak = state.ak & state.bT;

        state.cJ = state.bJ & ~ state.c;

        state.cJ = state.k & ~ state.cJ;

        state.cK = state.c ^ state.y;

        state.cL = state.cK & ~ state.bT;

        state.cM = state.bF & ~ state.cK;

        state.cM = state.y ^ state.cM;

        state.ak = state.cM ^ state.ak;

        state.ak = state.O | state.ak;

        state.ak = state.bm ^ state.ak;

        state.ao = state.cK ^ state.ao;

        state.cL = state.ao ^ state.cL;

        state.cL = state.cL & ~ state.O;

        state.ao = state.bx & ~ state.c;

        state.ao = state.af ^ state.ao;

        state.ao = state.bb & state.ao;

        state.ao = state.z ^ state.ao;

        state.ax = state.ao ^ state.ax;

        state.ax = state.I | state.ax;

        state.af = state.af & ~ state.c;

        state.az = state.af ^ state.az;

        state.at = state.c | state.at;

        state.at = state.bF ^ state.at;

        state.ao = state.at | state.bb;

        state.ao = state.z ^ state.ao;

        state.cJ = state.ao ^ state.cJ;

        state.ax = state.cJ ^ state.ax;

        state.T = state.ax ^ state.T;

        state.bP = state.at ^ state.bP;

        state.bx = state.bx & ~ state.c;

        state.bx = state.bF ^ state.bx;

        state.co = state.bx ^ state.co;

        state.bx = state.bx & ~ state.bb;

        state.bx = state.aX ^ state.bx;

        state.bR = state.bx ^ state.bR;

        state.bR = state.I | state.bR;

        state.bx = state.c & state.y;

        state.aX = state.bT | state.bx;

        state.aX = state.t ^ state.aX;

        state.aX = state.O | state.aX;

        state.bq = state.bx ^ state.bq;

        state.t = state.bF & state.bx;

        state.at = state.O | state.t;

        state.aX = state.t ^ state.aX;

        state.t = state.bF & ~ state.bx;

        state.t = state.c ^ state.t;

        state.t = state.t & ~ state.bT;

        state.t = state.bq ^ state.t;

        state.bq = state.bF & ~ state.bx;

        state.bq = state.bT | state.bq;

        state.bq = state.cK ^ state.bq;

        state.at = state.bq ^ state.at;

        state.cq = state.bx ^ state.cq;

        state.bq = state.bF & ~ state.bx;

        state.bq = state.y ^ state.bq;

        state.cH = state.bq ^ state.cH;

        state.cH = state.cH & ~ state.O;

        state.cH = state.cI ^ state.cH;

        state.bx = state.y & ~ state.bx;

        state.bx = state.bF & ~ state.bx;

        state.bx = state.ct ^ state.bx;

        state.bx = state.bT & ~ state.bx;

        state.ct = state.bF & state.c;

        state.ct = state.c ^ state.ct;

        state.ct = state.ct & ~ state.bT;

        state.ct = state.cq ^ state.ct;

        state.cq = state.bF & ~ state.c;

        state.cq = state.bF ^ state.cq;

        // y is reused as scratch here. Its XOR-updated value has already been read by the terms
        // above that need it, so from here on y holds a term built from cq, bS, k and cG.
        state.y = state.cq & ~ state.bb;

        state.y = state.bS ^ state.y;

        state.y = state.k & ~ state.y;

        state.y = state.cG ^ state.y;

        state.bR = state.y ^ state.bR;

        // bR also folds in N, which still holds its incoming value. N is overwritten from aj and
        // bZ further down.
        state.bR = state.bR ^ state.N;

        state.cq = state.bb & state.cq;

        state.cq = state.bA ^ state.cq;

        state.cq = state.k & state.cq;

        state.cq = state.co ^ state.cq;

        state.cq = state.cq & ~ state.I;

        state.cq = state.ba ^ state.cq;

        state.ae = state.cq ^ state.ae;

        // The field ends as ~(cq ^ ae). For a lane with cq=1 and incoming ae=0 the XOR gives 1 and
        // the complement stores 0.
        state.ae = ~ state.ae;

        state.bo = state.bo & ~ state.c;

        state.bo = state.A ^ state.bo;

        state.bY = state.bo ^ state.bY;

        state.bY = state.k & ~ state.bY;

        state.bY = state.bP ^ state.bY;

        state.bP = state.bF & state.c;

        state.bP = state.cK ^ state.bP;

        state.bx = state.bP ^ state.bx;

        state.cn = state.bx ^ state.cn;

        state.aZ = state.bP ^ state.aZ;

        state.aZ = state.aZ & ~ state.O;

        state.aZ = state.ct ^ state.aZ;

        state.bT = state.bP & ~ state.bT;

        state.bT = state.cM ^ state.bT;

        state.bT = state.O | state.bT;

        state.bT = state.t ^ state.bT;

        state.c = state.bJ ^ state.c;

        state.c = state.bb & ~ state.c;

        state.c = state.af ^ state.c;

        state.c = state.k & state.c;

        state.c = state.az ^ state.c;

        state.c = state.I | state.c;

        state.c = state.bY ^ state.c;

        // bE takes its XOR update. Earlier gates on bE, in the bX, bo, i, ag, C and K terms, all
        // used the incoming bE.
        state.bE = state.c ^ state.bE;

        state.bG = state.aj & ~ state.bG;

        state.aD = state.aj & ~ state.aD;

        state.aD = state.h ^ state.aD;

        state.aD = state.F | state.aD;

        state.aD = state.aU ^ state.aD;

        state.aD = state.x & ~ state.aD;

        state.aU = state.aj & ~ state.h;

        // c is reused as scratch from aU and aj once its accumulated value has reached bE. At the
        // end of the call c holds this aj-based term.
        state.c = state.aU & ~ state.p;

        state.c = state.aj ^ state.c;

        state.n = state.c ^ state.n;

        state.n = state.x & ~ state.n;

        state.aU = state.p | state.aU;

        state.b = state.aj & state.b;

        state.b = state.N ^ state.b;

        state.b = state.b & state.p;

        state.N = state.aj & ~ state.bZ;

        state.N = state.h ^ state.N;

        state.N = state.p | state.N;

        state.N = state.aQ ^ state.N;

        state.N = state.F | state.N;

        state.N = state.aq ^ state.N;

        state.aD = state.N ^ state.aD;

        // Y takes its XOR update and aD becomes its complement. Y then gates r, bk, bL and cB,
        // through Y | or & ~Y, before it is reused as scratch from bX and ac.
        state.Y = state.aD ^ state.Y;

        state.aD = ~ state.Y;

        state.bZ = state.bZ ^ state.aj;

        state.aU = state.bZ ^ state.aU;

        state.bg = state.aj & ~ state.bg;

        state.bg = state.aA ^ state.bg;

        // w takes its XOR update, then combines with the bC-derived cF, aM, W, bv, aH, ch, aw and
        // bI as w & x or w & ~x. Several of these terms are then gated by E.
        state.w = state.bg ^ state.w;

        state.cF = state.w & ~ state.cF;

        state.cF = state.bM ^ state.cF;

        state.aM = state.w & ~ state.aM;

        state.aM = state.aO ^ state.aM;

        state.aM = state.E & state.aM;

        state.W = state.w & state.W;

        state.W = state.bw ^ state.W;

        state.aM = state.W ^ state.aM;

        state.ad = state.aM ^ state.ad;

        state.ad = ~ state.ad;

        state.bv = state.w & state.bv;

        state.bv = state.bp ^ state.bv;

        state.aH = state.w & state.aH;

        state.aH = state.R ^ state.aH;

        state.aH = state.E & ~ state.aH;

        state.aH = state.cF ^ state.aH;

        state.D = state.aH ^ state.D;

        state.ch = state.w & ~ state.ch;

        state.ch = state.cy ^ state.ch;

        state.aw = state.w & ~ state.aw;

        state.aw = state.ai ^ state.aw;

        state.aw = state.aw & state.E;

        state.aw = state.ch ^ state.aw;

        state.bi = state.aw ^ state.bi;

        state.bI = state.w & state.bI;

        state.bI = state.bB ^ state.bI;

        state.bI = state.E & ~ state.bI;

        state.bI = state.bv ^ state.bI;

        state.Z = state.bI ^ state.Z;

        state.Z = ~ state.Z;

        state.aY = state.aj & state.aY;

        state.aY = state.B ^ state.aY;

        // e takes its XOR update from aY and then selects the A-derived ca, r, bk, bO, aV, bL, cz
        // and cB terms built after A's update.
        state.e = state.aY ^ state.e;

        state.ca = state.e & ~ state.ca;

        state.ca = state.au ^ state.ca;

        state.r = state.e & state.r;

        state.r = state.Q ^ state.r;

        state.r = state.Y | state.r;

        state.bk = state.e & ~ state.bk;

        state.bk = state.bQ ^ state.bk;

        state.bk = state.bk & ~ state.Y;

        state.bO = state.e & ~ state.bO;

        state.bO = state.cv ^ state.bO;

        state.r = state.bO ^ state.r;

        state.h = state.r ^ state.h;

        // h ends as ~(r ^ h). Its incoming value was already read by the aD, aU and N chains
        // above.
        state.h = ~ state.h;

        state.aV = state.e & ~ state.aV;

        state.aV = state.H ^ state.aV;

        state.bL = state.e & state.bL;

        state.bL = state.cj ^ state.bL;

        state.bL = state.Y | state.bL;

        state.bL = state.ca ^ state.bL;

        state.cf = state.bL ^ state.cf;

        state.cf = ~ state.cf;

        state.cz = state.e & ~ state.cz;

        state.cz = state.a ^ state.cz;

        state.bk = state.cz ^ state.bk;

        state.V = state.bk ^ state.V;

        state.cB = state.e & state.cB;

        state.cB = state.ck ^ state.cB;

        state.cB = state.Y | state.cB;

        state.cB = state.aV ^ state.cB;

        state.v = state.cB ^ state.v;

        state.cB = state.aj & ~ state.aW;

        state.cB = state.aW ^ state.cB;

        state.cu = state.cB ^ state.cu;

        state.cu = state.cu & ~ state.F;

        state.cu = state.av ^ state.cu;

        state.cu = state.x & ~ state.cu;

        state.b = state.cB ^ state.b;

        state.b = state.F | state.b;

        state.b = state.bj ^ state.b;

        state.cu = state.b ^ state.cu;

        // ac takes its XOR update. Earlier gates on ac, in the cF, aw, cr and aQ terms, used its
        // incoming value. The block that follows builds terms from ac, S, E and cx, gated by ci
        // and X.
        state.ac = state.cu ^ state.ac;

        // cu can be reused for S ^ ac because its previous value has just gone into ac.
        state.cu = state.S ^ state.ac;

        state.b = state.ac | state.s;

        state.b = state.ag ^ state.b;

        state.b = state.cx | state.b;

        state.bj = state.ac | state.E;

        state.bj = state.ag ^ state.bj;

        state.M = state.bj ^ state.M;

        state.bj = state.ay & ~ state.ac;

        state.cr = state.bj ^ state.cr;

        state.cr = state.ci | state.cr;

        state.av = state.ac | state.ay;

        state.av = state.E ^ state.av;

        state.aW = state.ag & ~ state.ac;

        state.s = state.ac | state.s;

        state.s = state.S ^ state.s;

        state.aV = state.cx | state.s;

        state.cb = state.s ^ state.cb;

        state.cb = state.ci | state.cb;

        state.Y = state.bX & ~ state.ac;

        state.Y = state.Y & ~ state.cx;

        state.Y = state.ci | state.Y;

        state.ck = state.ac | state.E;

        state.ck = state.aS ^ state.ck;

        state.aS = state.ay & ~ state.ac;

        state.aS = state.ay ^ state.aS;

        state.aS = state.cx | state.aS;

        state.bk = state.E & ~ state.ac;

        state.aS = state.bk ^ state.aS;

        state.bk = state.ac | state.E;

        state.bk = state.E ^ state.bk;

        state.bk = state.bk & ~ state.cx;

        state.bk = state.aW ^ state.bk;

        state.aW = state.bf & ~ state.ac;

        state.aW = state.bf ^ state.aW;

        state.cz = state.cx | state.aW;

        state.cz = state.cu ^ state.cz;

        state.cu = state.S & ~ state.ac;

        state.cu = state.E ^ state.cu;

        state.b = state.cu ^ state.b;

        state.Y = state.b ^ state.Y;

        state.cu = state.cx & state.cu;

        state.cu = state.bj ^ state.cu;

        state.cb = state.cu ^ state.cb;

        state.cb = state.cb & ~ state.X;

        // S is overwritten as scratch only after its incoming value has served as a gate
        // throughout. S ends the call as ~ac.
        state.S = state.ac | state.S;

        state.S = state.ay ^ state.S;

        state.aV = state.S ^ state.aV;

        state.S = state.ac | state.ay;

        state.S = state.S & ~ state.cx;

        state.S = state.s ^ state.S;

        state.S = state.ci | state.S;

        state.S = state.bk ^ state.S;

        state.cb = state.S ^ state.cb;

        // aj still holds its XOR-updated value here. cb folds it in and is then complemented.
        state.cb = state.cb ^ state.aj;

        state.cb = ~ state.cb;

        state.S = ~ state.ac;

        state.bk = state.ay & ~ state.ac;

        state.bk = state.bX ^ state.bk;

        state.bX = state.cx | state.bk;

        state.bX = state.aW ^ state.bX;

        state.bX = state.bX & ~ state.ci;

        state.bX = state.M ^ state.bX;

        state.bk = state.bk & ~ state.cx;

        state.bk = state.ck ^ state.bk;

        state.bk = state.bk & ~ state.ci;

        state.bk = state.cz ^ state.bk;

        state.cz = state.bf & ~ state.ac;

        state.cz = state.ag ^ state.cz;

        state.cg = state.cz ^ state.cg;

        state.cg = state.ci | state.cg;

        state.cg = state.aS ^ state.cg;

        state.cg = state.X | state.cg;

        state.cg = state.bX ^ state.cg;

        // j gets its second XOR update of the call. The first came from the cr chain before the E
        // update.
        state.j = state.cg ^ state.j;

        state.cx = state.cz & ~ state.cx;

        state.cx = state.av ^ state.cx;

        state.cr = state.cx ^ state.cr;

        state.cr = state.cr & ~ state.X;

        state.cr = state.bk ^ state.cr;

        // This is br's second XOR update. The value from its first update was read by the
        // cB/aS/aO/W block and by the I, ci and cx chains.
        state.br = state.cr ^ state.br;

        state.ay = state.ac | state.ay;

        state.ay = state.bf ^ state.ay;

        state.bt = state.ay ^ state.bt;

        state.bt = state.bt & ~ state.ci;

        state.bt = state.aV ^ state.bt;

        state.bt = state.X | state.bt;

        state.bt = state.Y ^ state.bt;

        // bz is XOR-updated a second time and then complemented. With bt=1 and bz=1 in a lane, the
        // XOR gives 0 and bz stores 1.
        state.bz = state.bt ^ state.bz;

        state.bz = ~ state.bz;

        state.cB = state.p | state.cB;

        state.cB = state.cB & ~ state.F;

        state.cB = state.aU ^ state.cB;

        state.n = state.cB ^ state.n;

        // G takes its XOR update. It then combines with cL, bH, bW, cd, aZ, aI, ah, ak, q, bV and
        // aX, mostly before a final XOR into another field.
        state.G = state.n ^ state.G;

        state.cL = state.G | state.cL;

        state.cL = state.bT ^ state.cL;

        state.L = state.cL ^ state.L;

        state.bH = state.G & ~ state.bH;

        state.bH = state.g ^ state.bH;

        state.bH = state.ci & ~ state.bH;

        state.bW = state.G & state.bW;

        state.bW = state.aB ^ state.bW;

        state.bW = state.bW & ~ state.ci;

        state.cd = state.G & state.cd;

        state.cd = state.ci | state.cd;

        state.aZ = state.aZ | state.G;

        state.aZ = state.cn ^ state.aZ;

        state.aL = state.aZ ^ state.aL;

        state.aI = state.G & ~ state.aI;

        state.aI = state.d ^ state.aI;

        state.bW = state.aI ^ state.bW;

        state.aF = state.bW ^ state.aF;

        state.aF = ~ state.aF;

        state.bH = state.aI ^ state.bH;

        // bH folds in F before F is overwritten from cE below, so it uses F's incoming value. The
        // complement is applied last.
        state.bH = state.bH ^ state.F;

        state.bH = ~ state.bH;

        state.ah = state.G & state.ah;

        state.ah = state.cD ^ state.ah;

        state.cd = state.ah ^ state.cd;

        state.P = state.cd ^ state.P;

        state.ak = state.ak & ~ state.G;

        state.ak = state.cH ^ state.ak;

        state.ap = state.ak ^ state.ap;

        state.q = state.G & ~ state.q;

        state.q = state.by ^ state.q;

        state.ci = state.q & ~ state.ci;

        state.bV = state.G & ~ state.bV;

        state.bV = state.aC ^ state.bV;

        state.ci = state.bV ^ state.ci;

        state.aG = state.ci ^ state.aG;

        state.aX = state.aX & ~ state.G;

        state.aX = state.at ^ state.aX;

        // aX folds in p's incoming value, since p is overwritten from bs | bK a few lines later.
        state.aX = state.aX ^ state.p;

        state.aX = ~ state.aX;

        state.cp = state.aj & state.cp;

        state.cp = state.cE ^ state.cp;

        state.cE = state.cp & ~ state.p;

        state.cE = state.bG ^ state.cE;

        // F is overwritten as cE & ~F, reading F's incoming value as the negated operand. It is
        // then XORed with cp, and the result flows through aN into bK.
        state.F = state.cE & ~ state.F;

        state.cp = state.p | state.cp;

        state.cp = state.U ^ state.cp;

        state.F = state.cp ^ state.F;

        state.aN = state.F ^ state.aN;

        // bK takes its XOR update. The final block builds terms from bK, u, m, bs, be, aP and cc,
        // many of them gated by e or bs, and writes l and aT.
        state.bK = state.aN ^ state.bK;

        state.aN = state.be & ~ state.bK;

        state.aR = state.aR & ~ state.bK;

        state.aR = state.u ^ state.aR;

        state.aR = state.aR & state.bs;

        state.F = state.aP & state.bK;

        state.cp = state.F & ~ state.bs;

        state.cp = state.be & state.cp;

        state.cp = state.bC & ~ state.cp;

        state.U = state.C & ~ state.bK;

        state.U = state.u ^ state.U;

        state.p = state.bs | state.bK;

        state.cE = state.p & ~ state.be;

        state.p = state.p | state.be;

        state.bG = state.u & ~ state.bK;

        state.bG = state.ar ^ state.bG;

        state.bG = state.bs & ~ state.bG;

        state.aj = state.m & ~ state.bK;

        state.aj = state.u ^ state.aj;

        state.aj = state.bs | state.aj;

        state.aj = state.cc ^ state.aj;

        state.aj = state.e & ~ state.aj;

        state.at = state.bK | state.u;

        state.at = state.cc ^ state.at;

        state.ci = state.at & ~ state.bs;

        state.ci = state.U ^ state.ci;

        state.aR = state.at ^ state.aR;

        state.aj = state.aR ^ state.aj;

        state.aR = state.aP & ~ state.bK;

        state.at = state.aR & ~ state.bs;

        state.at = state.F ^ state.at;

        state.aN = state.at ^ state.aN;

        state.at = state.be & state.aR;

        state.U = state.aR & ~ state.bs;

        state.cC = state.U ^ state.cC;

        state.cC = state.bC & state.cC;

        state.cC = state.cE ^ state.cC;

        state.cC = state.cC & ~ state.am;

        // The two XORs commute, so the pair equals aR ^ (bs ^ be). For aR=1, bs=1 and be=0 the
        // result is 0.
        state.aR = state.aR ^ state.bs;

        state.aR = state.aR ^ state.be;

        state.cE = state.bK | state.cc;

        state.cE = state.u ^ state.cE;

        state.U = state.bK | state.u;

        state.U = state.K ^ state.U;

        state.U = state.U & ~ state.bs;

        state.bV = state.bK | state.m;

        state.bV = state.u ^ state.bV;

        state.bV = state.bs & ~ state.bV;

        state.bV = state.cc ^ state.bV;

        state.bV = state.e & state.bV;

        state.aC = state.bK & ~ state.bs;

        state.aC = state.F ^ state.aC;

        state.K = state.K & ~ state.bK;

        state.K = state.bs | state.K;

        state.K = state.cE ^ state.K;

        state.bV = state.K ^ state.bV;

        state.cc = state.bK | state.cc;

        state.cc = state.m ^ state.cc;

        state.U = state.cc ^ state.U;

        state.U = state.e & state.U;

        state.U = state.ci ^ state.U;

        state.ci = state.U & state.bu;

        state.ci = state.aj ^ state.ci;

        // l takes its XOR update from ci, which here is (U & bu) ^ aj, with U the e-gated term
        // just built.
        state.l = state.ci ^ state.l;

        state.U = state.bu | state.U;

        state.U = state.aj ^ state.U;

        // aT's incoming value gated the cx, aS, aO, W, cb and t terms above. Its only update is
        // here, with (bu | U) ^ aj.
        state.aT = state.U ^ state.aT;

        state.bG = state.cc ^ state.bG;

        state.bG = state.e & ~ state.bG;

        // cc and U are left holding bs | bK and ~bK. Neither is read again in this call, so these
        // are the values the state keeps for them afterwards.
        state.cc = state.bs | state.bK;

        state.U = ~ state.bK;

    }
}
