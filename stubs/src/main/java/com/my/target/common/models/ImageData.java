// Stand-in for com.my.target.common.models.ImageData of the myTarget ad SDK (not rebuilt): an ad's
// image. The stand-in's ads carry no images.
package com.my.target.common.models;

public class ImageData {
}
