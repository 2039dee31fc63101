/*
 * Stand-in for the native library javaupm_bh1750 that tornemex.javaupm_bh1750JNI loads: the
 * BH1750 driver, over a plain stand-in for the chip, whose light is the lux in BH1750_LUX.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <unistd.h>

typedef struct {
	int mode, on, data; /* the driver's mode; the chip's power and data register */
} BH1750;

static int defaultMode = 0x10;

/* The chip: takes one instruction */
static void send(BH1750 *d, int c)
{
	char *lux = getenv("BH1750_LUX");
	double v;

	if (c < 2) {
		d->on = c;
	} else if (d->on && c == 7) {
		d->data = 0;
	} else if (d->on) {
		v = (lux ? atof(lux) : 0) * 1.2 * ((c & 0xF) == 1 ? 2 : 1);
		d->data = v > 65535 ? 65535 : (int)v;
		d->on = !(c & 0x20);
	}
}

static jlong fail(JNIEnv *e, const char *cls, const char *msg)
{
	(*e)->ThrowNew(e, (*e)->FindClass(e, cls), msg);
	return 0;
}

/* The driver: keeps mode m and powers the chip on; 0 and a pending exception when m is null */
static jlong mode(JNIEnv *e, BH1750 *d, jlong m)
{
	if (!m)
		return fail(e, "java/lang/NullPointerException",
			"Attempt to dereference null BH1750_OPMODES_T");
	d->mode = *(int *)(intptr_t)m;
	send(d, 1);
	return 1;
}

static jlong open(JNIEnv *e, jint addr, jlong m)
{
	BH1750 *d;

	if (addr != 0x23 && addr != 0x5C)
		return fail(e, "java/lang/RuntimeException", "No BH1750 answers at this address");
	d = calloc(1, sizeof *d);
	if (mode(e, d, m))
		return (intptr_t)d;
	free(d);
	return 0;
}

#define F(r, n) JNIEXPORT r JNICALL Java_tornemex_javaupm_1bh1750JNI_##n(JNIEnv *e, jclass k
#define D ((BH1750 *)(intptr_t)p)

F(jlong, new_1BH1750_1_1SWIG_10), jint bus, jint addr, jlong m) { return open(e, addr, m); }
F(jlong, new_1BH1750_1_1SWIG_11), jint bus, jint addr) { return open(e, addr, (intptr_t)&defaultMode); }
F(jlong, new_1BH1750_1_1SWIG_12), jint bus) { return open(e, 0x23, (intptr_t)&defaultMode); }
F(jlong, new_1BH1750_1_1SWIG_13)) { return open(e, 0x23, (intptr_t)&defaultMode); }
F(void, delete_1BH1750), jlong p) { free(D); }
F(void, BH1750_1reset), jlong p, jobject o) { send(D, 7); }
F(void, BH1750_1powerUp), jlong p, jobject o) { send(D, 1); }
F(void, BH1750_1powerDown), jlong p, jobject o) { send(D, 0); }
F(void, BH1750_1setOpmode), jlong p, jobject o, jlong m) { mode(e, D, m); }

F(jfloat, BH1750_1getLux), jlong p, jobject o)
{
	if (D->mode & 0x20)
		send(D, 1);
	send(D, D->mode);
	usleep((D->mode & 0xF) == 3 ? 24000 : 180000);
	return D->data / 1.2 / ((D->mode & 0xF) == 1 ? 2 : 1);
}
