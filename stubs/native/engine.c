/*
 * Stand-in for the game engine's native library (the engine is not part of this build). It holds
 * one JNI function for each native method that the Java code calls; each writes its name and
 * arguments through android.util.Log under the tag "Engine", as the engine's log of what it heard.
 */
#include <jni.h>
#include <stdio.h>

static void engine_log(JNIEnv *env, const char *line)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "Engine"), (*env)->NewStringUTF(env, line));
}

static void log_delegate(JNIEnv *env, const char *name, jlong delegate)
{
    char line[128];
    snprintf(line, sizeof line, "%s delegate=%lld", name, (long long) delegate);
    engine_log(env, line);
}

static void log_flag(JNIEnv *env, const char *name, const char *flag, jboolean value)
{
    char line[128];
    snprintf(line, sizeof line, "%s %s=%s", name, flag, value ? "true" : "false");
    engine_log(env, line);
}

/* com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource */

JNIEXPORT void JNICALL Java_com_ixvotix_core_adsource_AndroidAbstractInterstitialAdSource_onWillBeShownNative(JNIEnv *env, jobject self, jlong delegate)
{
    log_delegate(env, "onWillBeShown", delegate);
}

JNIEXPORT void JNICALL Java_com_ixvotix_core_adsource_AndroidAbstractInterstitialAdSource_onWasPressedNative(JNIEnv *env, jobject self, jlong delegate)
{
    log_delegate(env, "onWasPressed", delegate);
}

JNIEXPORT void JNICALL Java_com_ixvotix_core_adsource_AndroidAbstractInterstitialAdSource_onWasClosedNative(JNIEnv *env, jobject self, jlong delegate, jboolean rewarded)
{
    char line[128];
    snprintf(line, sizeof line, "onWasClosed delegate=%lld rewarded=%s", (long long) delegate, rewarded ? "true" : "false");
    engine_log(env, line);
}

JNIEXPORT void JNICALL Java_com_ixvotix_core_adsource_AndroidAbstractInterstitialAdSource_onErrorNative(JNIEnv *env, jobject self, jlong delegate)
{
    log_delegate(env, "onError", delegate);
}

/* com.ixvotix.supersonic.interstitial.SupersonicInterstitial and SupersonicVideo */

#define INTERSTITIAL_CALLBACKS(CLASS, NAME) \
JNIEXPORT void JNICALL Java_com_ixvotix_supersonic_interstitial_##CLASS##_notifyInterstitialError(JNIEnv *env, jobject self) \
{ \
    engine_log(env, NAME ".notifyInterstitialError"); \
} \
JNIEXPORT void JNICALL Java_com_ixvotix_supersonic_interstitial_##CLASS##_notifyInterstitialWillBeShown(JNIEnv *env, jobject self) \
{ \
    engine_log(env, NAME ".notifyInterstitialWillBeShown"); \
} \
JNIEXPORT void JNICALL Java_com_ixvotix_supersonic_interstitial_##CLASS##_notifyInterstitialWasClosed(JNIEnv *env, jobject self, jboolean clicked) \
{ \
    log_flag(env, NAME ".notifyInterstitialWasClosed", "wasClickedDuringPresentation", clicked); \
} \
JNIEXPORT void JNICALL Java_com_ixvotix_supersonic_interstitial_##CLASS##_notifyInterstitialWasPressed(JNIEnv *env, jobject self) \
{ \
    engine_log(env, NAME ".notifyInterstitialWasPressed"); \
}

INTERSTITIAL_CALLBACKS(SupersonicInterstitial, "SupersonicInterstitial")
INTERSTITIAL_CALLBACKS(SupersonicVideo, "SupersonicVideo")

/* com.zaldelix.cats.deeplinks.DeeplinkManager */

JNIEXPORT void JNICALL Java_com_zaldelix_cats_deeplinks_DeeplinkManager_onDeeplink(JNIEnv *env, jobject self, jobject uri)
{
    jclass object = (*env)->FindClass(env, "java/lang/Object");
    jmethodID toString = (*env)->GetMethodID(env, object, "toString", "()Ljava/lang/String;");
    jstring text = (jstring) (*env)->CallObjectMethod(env, uri, toString);
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    char line[512];
    snprintf(line, sizeof line, "onDeeplink uri=%s", chars);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    engine_log(env, line);
}
