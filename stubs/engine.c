/*
 * Stand-in for the game engine's native side (not rebuilt): receives what pa.chidori.io.Gesture
 * hands the engine and logs it through android.util.Log, tag "Engine".
 */
#include <jni.h>
#include <stdio.h>

static void engine_log(JNIEnv *env, const char *msg)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "Engine"), (*env)->NewStringUTF(env, msg));
}

static float point_field(JNIEnv *env, jobject event, const char *point, const char *axis)
{
	jclass eventClass = (*env)->GetObjectClass(env, event);
	jobject p = (*env)->GetObjectField(env, event,
			(*env)->GetFieldID(env, eventClass, point, "Lpa/chidori/io/Gesture$TouchPoint;"));
	return (*env)->GetFloatField(env, p, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, p), axis, "F"));
}

JNIEXPORT void JNICALL Java_pa_chidori_io_Gesture_TouchesCallback(JNIEnv *env, jclass cls, jobject event)
{
	char msg[128];
	jint phase = (*env)->GetIntField(env, event,
			(*env)->GetFieldID(env, (*env)->GetObjectClass(env, event), "phase", "I"));
	snprintf(msg, sizeof msg, "touch phase %d pos %.1f,%.1f old %.1f,%.1f", phase,
			point_field(env, event, "pos", "x"), point_field(env, event, "pos", "y"),
			point_field(env, event, "posOld", "x"), point_field(env, event, "posOld", "y"));
	engine_log(env, msg);
}

JNIEXPORT void JNICALL Java_pa_chidori_io_Gesture_setScale(JNIEnv *env, jclass cls, jfloat x, jfloat y)
{
	char msg[64];
	snprintf(msg, sizeof msg, "scale %.2f,%.2f", x, y);
	engine_log(env, msg);
}
