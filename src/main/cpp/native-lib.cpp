// The image detectors behind JNIBridge, on OpenCV. Bitmaps are read and made through their own
// Java methods; their ARGB ints lie in memory as BGRA.
#include <jni.h>

#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>

#include <algorithm>
#include <vector>

namespace {

const double kMatchThreshold = 0.8;
const int kCircleThickness = 3;

std::vector<std::vector<cv::Point>> lastBoxes;

cv::Mat toMat(JNIEnv *env, jobject bitmap) {
    jclass cls = env->GetObjectClass(bitmap);
    int width = env->CallIntMethod(bitmap, env->GetMethodID(cls, "getWidth", "()I"));
    int height = env->CallIntMethod(bitmap, env->GetMethodID(cls, "getHeight", "()I"));
    jintArray pixels = env->NewIntArray(width * height);
    env->CallVoidMethod(bitmap, env->GetMethodID(cls, "getPixels", "([IIIIIII)V"),
                        pixels, 0, width, 0, 0, width, height);
    cv::Mat mat(height, width, CV_8UC4);
    env->GetIntArrayRegion(pixels, 0, width * height, reinterpret_cast<jint *>(mat.data));
    env->DeleteLocalRef(pixels);
    return mat;
}

jobject toBitmap(JNIEnv *env, const cv::Mat &mat) {
    jintArray pixels = env->NewIntArray(mat.cols * mat.rows);
    env->SetIntArrayRegion(pixels, 0, mat.cols * mat.rows, reinterpret_cast<const jint *>(mat.data));
    jclass configClass = env->FindClass("android/graphics/Bitmap$Config");
    jobject argb8888 = env->GetStaticObjectField(configClass,
            env->GetStaticFieldID(configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jclass bitmapClass = env->FindClass("android/graphics/Bitmap");
    jmethodID create = env->GetStaticMethodID(bitmapClass, "createBitmap",
            "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    return env->CallStaticObjectMethod(bitmapClass, create, pixels, mat.cols, mat.rows, argb8888);
}

// The part of the image inside rect; the whole image when rect is null.
cv::Rect searchArea(JNIEnv *env, jobject rect, const cv::Size &size) {
    cv::Rect whole(0, 0, size.width, size.height);
    if (rect == nullptr) {
        return whole;
    }
    jclass cls = env->GetObjectClass(rect);
    int left = env->GetIntField(rect, env->GetFieldID(cls, "left", "I"));
    int top = env->GetIntField(rect, env->GetFieldID(cls, "top", "I"));
    int right = env->GetIntField(rect, env->GetFieldID(cls, "right", "I"));
    int bottom = env->GetIntField(rect, env->GetFieldID(cls, "bottom", "I"));
    return cv::Rect(left, top, right - left, bottom - top) & whole;
}

jobject toPointList(JNIEnv *env, const std::vector<cv::Point> &points) {
    jclass listClass = env->FindClass("java/util/ArrayList");
    jobject list = env->NewObject(listClass, env->GetMethodID(listClass, "<init>", "()V"));
    jmethodID add = env->GetMethodID(listClass, "add", "(Ljava/lang/Object;)Z");
    jclass pointClass = env->FindClass("android/graphics/Point");
    jmethodID newPoint = env->GetMethodID(pointClass, "<init>", "(II)V");
    for (const cv::Point &p : points) {
        jobject point = env->NewObject(pointClass, newPoint, p.x, p.y);
        env->CallBooleanMethod(list, add, point);
        env->DeleteLocalRef(point);
    }
    return list;
}

cv::Mat grey(const cv::Mat &bgra) {
    cv::Mat out;
    cv::cvtColor(bgra, out, cv::COLOR_BGRA2GRAY);
    return out;
}

// Round objects: the centres of the circles that HoughCircles finds in the search area.
// minDistDivisor sets how close two centres may be, as a part of the area's shorter side;
// votes is the accumulator threshold.
jobject findCircles(JNIEnv *env, jobject bitmap, jobject rect, int minDistDivisor, double votes) {
    cv::Mat image = toMat(env, bitmap);
    cv::Rect area = searchArea(env, rect, image.size());
    std::vector<cv::Point> centres;
    if (!area.empty()) {
        cv::Mat smooth = grey(image(area));
        cv::GaussianBlur(smooth, smooth, cv::Size(9, 9), 2);
        double minDist = std::max(1, std::min(area.width, area.height) / minDistDivisor);
        std::vector<cv::Vec3f> circles;
        cv::HoughCircles(smooth, circles, cv::HOUGH_GRADIENT, 1, minDist, 100, votes);
        for (const cv::Vec3f &c : circles) {
            centres.emplace_back(cvRound(c[0]) + area.x, cvRound(c[1]) + area.y);
        }
    }
    return toPointList(env, centres);
}

// Every place in the search area where the template appears, one point each.
jobject findMatches(JNIEnv *env, jobject bitmap, jobject matchBitmap, jobject rect) {
    cv::Mat image = toMat(env, bitmap);
    cv::Mat pattern = grey(toMat(env, matchBitmap));
    cv::Rect area = searchArea(env, rect, image.size());
    std::vector<cv::Point> centres;
    if (!area.empty() && pattern.cols <= area.width && pattern.rows <= area.height) {
        cv::Mat score;
        cv::matchTemplate(grey(image(area)), pattern, score, cv::TM_CCOEFF_NORMED);
        for (;;) {
            double best;
            cv::Point at;
            cv::minMaxLoc(score, nullptr, &best, nullptr, &at);
            if (best < kMatchThreshold) {
                break;
            }
            centres.emplace_back(at.x + area.x + pattern.cols / 2, at.y + area.y + pattern.rows / 2);
            cv::rectangle(score, cv::Rect(at.x - pattern.cols / 2, at.y - pattern.rows / 2, pattern.cols, pattern.rows),
                          cv::Scalar(-1), cv::FILLED);
        }
    }
    return toPointList(env, centres);
}

jobject drawCircles(JNIEnv *env, jobject bitmap, jobject points) {
    cv::Mat image = toMat(env, bitmap);
    int radius = std::max(4, std::min(image.cols, image.rows) / 20);
    jclass listClass = env->FindClass("java/util/List");
    jmethodID size = env->GetMethodID(listClass, "size", "()I");
    jmethodID get = env->GetMethodID(listClass, "get", "(I)Ljava/lang/Object;");
    jclass pointClass = env->FindClass("android/graphics/Point");
    jfieldID x = env->GetFieldID(pointClass, "x", "I");
    jfieldID y = env->GetFieldID(pointClass, "y", "I");
    for (int i = 0, n = env->CallIntMethod(points, size); i < n; i++) {
        jobject point = env->CallObjectMethod(points, get, i);
        cv::Point centre(env->GetIntField(point, x), env->GetIntField(point, y));
        cv::circle(image, centre, radius, cv::Scalar(0, 0, 255, 255), kCircleThickness);
        env->DeleteLocalRef(point);
    }
    return toBitmap(env, image);
}

// Four-cornered outlines; the result stays here.
void findBoxes(JNIEnv *env, jobject bitmap) {
    cv::Mat edges;
    cv::Canny(grey(toMat(env, bitmap)), edges, 50, 150);
    std::vector<std::vector<cv::Point>> contours;
    cv::findContours(edges, contours, cv::RETR_EXTERNAL, cv::CHAIN_APPROX_SIMPLE);
    std::vector<std::vector<cv::Point>> boxes;
    for (const std::vector<cv::Point> &contour : contours) {
        std::vector<cv::Point> corners;
        cv::approxPolyDP(contour, corners, 0.02 * cv::arcLength(contour, true), true);
        if (corners.size() == 4 && cv::isContourConvex(corners)) {
            boxes.push_back(corners);
        }
    }
    lastBoxes = boxes;
}

// Runs body; an OpenCV or C++ error becomes a Java RuntimeException instead of ending the JVM.
template <typename Body>
auto guarded(JNIEnv *env, Body body) -> decltype(body()) {
    try {
        return body();
    } catch (const std::exception &e) {
        env->ThrowNew(env->FindClass("java/lang/RuntimeException"), e.what());
    }
    return decltype(body())();
}

}  // namespace

#define JNI_METHOD(name) Java_com_melrizo_tenthousands_app_1wifi_1flutter_JNIBridge_##name

extern "C" {

JNIEXPORT jobject JNICALL JNI_METHOD(detectionCoins)(JNIEnv *env, jobject, jobject bitmap, jobject rect) {
    return guarded(env, [&] { return findCircles(env, bitmap, rect, 8, 30); });
}

JNIEXPORT jobject JNICALL JNI_METHOD(detectionBamboo)(JNIEnv *env, jobject, jobject bitmap, jobject rect) {
    return guarded(env, [&] { return findCircles(env, bitmap, rect, 12, 25); });
}

JNIEXPORT jobject JNICALL JNI_METHOD(detectionTube)(JNIEnv *env, jobject, jobject bitmap, jobject rect) {
    return guarded(env, [&] { return findCircles(env, bitmap, rect, 16, 20); });
}

JNIEXPORT jobject JNICALL JNI_METHOD(detectionMatchRect)(JNIEnv *env, jobject, jobject bitmap, jobject matchBitmap,
                                                         jobject rect) {
    return guarded(env, [&] { return findMatches(env, bitmap, matchBitmap, rect); });
}

JNIEXPORT void JNICALL JNI_METHOD(detectionBox)(JNIEnv *env, jobject, jobject bitmap) {
    guarded(env, [&] { findBoxes(env, bitmap); });
}

JNIEXPORT jobject JNICALL JNI_METHOD(drawCircle)(JNIEnv *env, jobject, jobject bitmap, jobject points) {
    return guarded(env, [&] { return drawCircles(env, bitmap, points); });
}

}
